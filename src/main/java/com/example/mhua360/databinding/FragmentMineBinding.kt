// Written in place of the class that Android's view binding generates from fragment_mine.xml.
package com.example.mhua360.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.example.mhua360.R

/**
 * Finds all fifteen views once, at construction; requireViewById throws IllegalArgumentException
 * if fragment_mine lacks any of these ids.
 */
class FragmentMineBinding(val root: View) {
    val ivAvatar: ImageView = root.requireViewById(R.id.ivAvatar)
    val ivDefaultAvatar: ImageView = root.requireViewById(R.id.ivDefaultAvatar)
    val tvNick: TextView = root.requireViewById(R.id.tvNick)
    /**
     * MineTest expects llQuit and llLogout gone while logged out and visible after a login.
     */
    val llQuit: View = root.requireViewById(R.id.llQuit)
    val llLogout: View = root.requireViewById(R.id.llLogout)
    val llUserAgree: View = root.requireViewById(R.id.llUserAgree)
    val llPrivateAgree: View = root.requireViewById(R.id.llPrivateAgree)
    val llTeenager: View = root.requireViewById(R.id.llTeenager)
    /**
     * Shows the teenager_model state that DialogTeenager flips; MineTest expects it to change
     * after one confirmed toggle.
     */
    val tvTeenagerStatus: TextView = root.requireViewById(R.id.tvTeenagerStatus)
    val tvTeenagerTip: TextView = root.requireViewById(R.id.tvTeenagerTip)
    val llUpdate: View = root.requireViewById(R.id.llUpdate)
    val tvUpdate: TextView = root.requireViewById(R.id.tvUpdate)
    val tvUpdateTip: TextView = root.requireViewById(R.id.tvUpdateTip)
    val tvRecommend: TextView = root.requireViewById(R.id.tvRecommend)
    /**
     * In MineTest one click on this switch stores false under switch_recommend and changes
     * tvRecommend.
     */
    val switchRecommend: Switch = root.requireViewById(R.id.switchRecommend)

    companion object {
        // Inflates with a null parent, so root is returned unattached.
        fun inflate(inflater: LayoutInflater) =
            FragmentMineBinding(inflater.inflate(R.layout.fragment_mine, null))
    }
}
