/*
 * Robolectric tests of start-up: the launcher hands HomeActivity a KeyInfo, App.onCreate is
 * expected to ready the ad SDK only on a first launch, tabs and back move the pager, and a KeyInfo
 * can retitle tab 2.
 */
package com.example.mhua360

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.ad.ShortVideoHolder
import com.example.mhua360.bean.KeyInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs create through visible with the KeyInfo under key, as SplashActivity sends it; HomeTest and
 * MineTest build their Home here too.
 */
fun startHome(key: KeyInfo = KeyInfo()): HomeActivity = Robolectric.buildActivity(
    HomeActivity::class.java,
    Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("key", key)
).setup().get()

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun launcherStartsHomeWithKeyInfo() {
        // The launcher comes from the manifest, not by name, so the test follows whichever
        // activity is declared as launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()

        val started = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertTrue(started.getSerializableExtra("key") is KeyInfo)
        assertTrue(splash.isFinishing)
        // Home starts from the exact intent the launcher built, so a missing or wrong extra fails
        // here.
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        assertEquals(4, home.binding.vp.adapter!!.itemCount)
    }

    @Test
    fun onlyTheFirstLaunchInitsTheAdSdk() {
        // Robolectric has started App once already; start it again as a fresh install.
        App.isFirstLauncher = false
        ShortVideoHolder.isInit = false
        val cache = app.getSharedPreferences("cache", Context.MODE_PRIVATE)
        // commit writes synchronously, so the cleared cache is settled before onCreate reads it.
        cache.edit().clear().commit()
        app.onCreate()
        assertTrue(cache.getString("createDate", "")!!.isNotEmpty())
        assertTrue(App.isFirstLauncher)
        assertTrue(TTAdSdk.isSdkReady())
        assertTrue(ShortVideoHolder.isInit)

        // The cache now holds createDate, so this second onCreate must leave both flags false.
        App.isFirstLauncher = false
        ShortVideoHolder.isInit = false
        app.onCreate()
        assertFalse(App.isFirstLauncher)
        assertFalse(ShortVideoHolder.isInit)
    }

    @Test
    fun tabsMoveThePagerAndBackReturnsHome() {
        val home = startHome()
        // Tab n maps to page n-1, as the tab3 click checks with page 2.
        val tabs = listOf(home.binding.tab1, home.binding.tab2, home.binding.tab3, home.binding.tab4)
        assertEquals(listOf(true, false, false, false), tabs.map { it.isSelected })

        home.binding.tab3.performClick()
        // Runs posted main-looper work so the pager move and tab selection settle before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, home.binding.vp.currentItem)
        assertEquals(listOf(false, false, true, false), tabs.map { it.isSelected })

        // A back from another page returns to page 0 without finishing; only a back on page 0
        // finishes.
        home.onBackPressed()
        assertEquals(0, home.binding.vp.currentItem)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun keyInfoCanMakeTheSecondTabVideo() {
        val video = KeyInfo.FirstPageTabFormDTO().apply { firstPageTabForm = 1; firstPageTabTitle = "二次元动画" }
        val home = startHome(KeyInfo().apply { firstPageTabForm = listOf(video) })
        assertEquals("二次元动画", home.binding.tvTab2.text.toString())
    }
}
