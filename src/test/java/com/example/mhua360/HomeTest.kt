/*
 * Robolectric tests of the home page: the start-up notice opens a download intent or can be
 * silenced for later starts, and the recent list opens DetailActivity for a comic and page 1 for
 * the category row.
 */
package com.example.mhua360

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.activity.DetailActivity
import com.example.mhua360.bean.HomeListBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun noticeDialogDownloadsAndCanBeSilenced() {
        val home = startHome()
        // The notice is expected to be showing once startHome returns.
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(notice.isShowing)

        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val download = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://download.example/app", download.dataString)

        startHome()
        // The neutral button silences the notice: a later Home shows none, so the latest dialog
        // stays the same object.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        val silenced = ShadowAlertDialog.getLatestAlertDialog()
        startHome()
        assertSame(silenced, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun recentListOpensComicsAndTheCategoryPage() {
        val home = startHome()
        val list = home.mFrags[0].requireView() as RecyclerView
        // Idling lets the list lay out so view holders exist for findViewHolderForAdapterPosition.
        idle()
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun text(i: Int, id: Int) = row(i).requireViewById<TextView>(id).text.toString()
        // Three rows: the category record first, then the two comics from home.json.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("金刚区", text(0, R.id.tvTitle))
        assertEquals("星海漫游", text(1, R.id.tvTitle))
        assertEquals("第12话", text(1, R.id.tvProgress))

        row(1).performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("星海漫游", detail.getStringExtra("cartoon_title"))
        // The comic id is expected both as its own extra and inside the serialized record.
        assertEquals(101, detail.getIntExtra("cartoon_id", 0))
        assertEquals(101, (detail.getSerializableExtra("cartoon_data") as HomeListBean.ComicBookBrowsesDTO).id)

        row(0).performClick()
        // Row 0 is the category record with id 1; page 1 is where HomeFragment's
        // SelectHomeTabEvent handler sends the pager for that id.
        assertEquals(1, home.binding.vp.currentItem)
    }
}
