/*
 * Robolectric tests of the Mine page: phone login, quit and logout, the teenager, recommend and
 * agreement rows, and a login after the fragment's view is recreated.
 */
package com.example.mhua360

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.activity.WebActivity
import com.example.mhua360.fragment.MineFragment
import com.example.mhua360.network.Url
import com.example.mhua360.utils.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val home: HomeActivity = startHome()
    /**
     * JUnit makes a new instance per test, so each test gets its own Home moved to page 3.
     */
    private val mine = home.run {
        binding.vp.setCurrentItem(3, false)
        // Idling lets page 3's fragment create its view before its binding is read.
        idle()
        (mFrags[3] as MineFragment).binding
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Optionally types a phone into the latest dialog, presses its positive button, then idles so
     * posted main-thread work runs before the asserts.
     */
    private fun confirm(phone: String? = null) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The shadow's view is the one given to setView, which for DialogLogin is its EditText.
        phone?.let { (shadowOf(dialog).view as EditText).setText(it) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun logInThenQuit() {
        assertEquals("请先登录", mine.tvNick.text.toString())
        assertEquals(View.GONE, mine.llQuit.visibility)
        mine.ivAvatar.performClick()
        confirm("13812345678")
        // SignInServer names the user after the last four digits, so 13812345678 gives 用户5678.
        assertEquals("用户5678", mine.tvNick.text.toString())
        assertEquals(View.VISIBLE, mine.llQuit.visibility)
        assertEquals(View.VISIBLE, mine.llLogout.visibility)

        mine.llQuit.performClick()
        confirm()
        assertEquals("请先登录", mine.tvNick.text.toString())
        // Quit empties the stored login as logout does, so the logout row hides again too.
        assertEquals(View.GONE, mine.llLogout.visibility)
    }

    @Test
    fun emptyPhoneLogsNobodyInAndLogoutClearsTheLogin() {
        mine.tvNick.performClick()
        confirm("")
        // An empty phone only toasts, so nothing is stored.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(LoginBlock.isLogin())

        mine.tvNick.performClick()
        confirm("13900001111")
        mine.llLogout.performClick()
        confirm()
        assertFalse(LoginBlock.isLogin())
        assertEquals("请先登录", mine.tvNick.text.toString())
    }

    @Test
    fun teenagerRecommendAndAgreementRows() {
        assertEquals("未开启", mine.tvTeenagerStatus.text.toString())
        mine.llTeenager.performClick()
        confirm()
        assertEquals("已开启", mine.tvTeenagerStatus.text.toString())

        mine.switchRecommend.performClick()
        // The read defaults to true, so false here means the click changed the stored value from
        // on to off.
        assertFalse(PreferencesUtils.getBoolean(home, "switch_recommend", true))
        assertEquals("关闭", mine.tvRecommend.text.toString())

        mine.llUserAgree.performClick()
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val page = web.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // startsWith, because a ua query is expected after the agreement address.
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith(Url.USER_AGREE + "?ua="))
        assertEquals("用户协议", web.title)
    }

    @Test
    fun recreatedViewStillFollowsTheLogin() {
        val frag = home.mFrags[3] as MineFragment
        home.supportFragmentManager.run {
            beginTransaction().detach(frag).commitNow()
            // Detach then attach destroys and recreates the fragment's view, so binding must point
            // at the new views and still follow a later login.
            beginTransaction().attach(frag).commitNow()
        }
        frag.binding.ivAvatar.performClick()
        confirm("13812345678")
        assertEquals("用户5678", frag.binding.tvNick.text.toString())
    }
}
