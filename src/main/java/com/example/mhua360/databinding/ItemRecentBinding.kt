// Written in place of the class that Android's view binding generates from item_recent.xml.
package com.example.mhua360.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.mhua360.R

/**
 * One recent-list row's cover, title and progress views, each found once by id; a missing id
 * throws at construction.
 */
class ItemRecentBinding(val root: View) {
    val ivCover: ImageView = root.requireViewById(R.id.ivCover)
    val tvTitle: TextView = root.requireViewById(R.id.tvTitle)
    val tvProgress: TextView = root.requireViewById(R.id.tvProgress)

    companion object {
        // A RecyclerView caller passes its parent with false: the row gets the parent's layout
        // params but is not added to it.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemRecentBinding(inflater.inflate(R.layout.item_recent, parent, attachToParent))
    }
}
