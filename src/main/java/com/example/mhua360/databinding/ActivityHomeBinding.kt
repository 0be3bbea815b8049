// Written in place of the class that Android's view binding generates from activity_home.xml.
package com.example.mhua360.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.example.mhua360.R

/**
 * Finds each view once, at construction; requireViewById throws IllegalArgumentException for an id
 * the layout lacks, so a renamed id fails at inflate time.
 */
class ActivityHomeBinding(val root: View) {
    val vp: ViewPager2 = root.requireViewById(R.id.vp)
    val tab1: View = root.requireViewById(R.id.tab1)
    val tab2: View = root.requireViewById(R.id.tab2)
    val tab3: View = root.requireViewById(R.id.tab3)
    val tab4: View = root.requireViewById(R.id.tab4)
    val tvTab2: TextView = root.requireViewById(R.id.tvTab2)
    val ivTab2: ImageView = root.requireViewById(R.id.ivTab2)

    companion object {
        // Inflates with a null parent, so root comes back unattached, without layout params from
        // any container.
        fun inflate(inflater: LayoutInflater) =
            ActivityHomeBinding(inflater.inflate(R.layout.activity_home, null))
    }
}
