/*
 * Binds recently browsed comic entries to item views and routes taps on them. Entries flagged
 * custom show a drawable resource and their raw progress text, and a tap on one posts a
 * SelectHomeTabEvent on the default EventBus. Other entries load their cover through GlideUtils,
 * and a tap opens DetailActivity with the entry, its name and its id as extras.
 */
package com.example.mhua360.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.activity.DetailActivity
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.ItemRecentBinding
import com.example.mhua360.event.SelectHomeTabEvent
import com.example.mhua360.utils.GlideUtils
import org.greenrobot.eventbus.EventBus

/**
 * Every callback reads list directly, so the caller must notify the adapter after replacing or
 * changing it.
 */
class RecentAdapter(
    var mContext: Context,
    var list: ArrayList<HomeListBean.ComicBookBrowsesDTO> = arrayListOf(),
) :
    RecyclerView.Adapter<RecentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.binding.tvTitle.text = list[position].name.toString()
        if (list[position].custom) {
            holder.binding.tvProgress.text = list[position].no.toString()
            holder.binding.ivCover.setImageResource(list[position].icon)
        } else {
            // For an entry whose no is 3, this shows 第3话. Custom entries show no as it is.
            holder.binding.tvProgress.text = "第" + list[position].no + "话"
            GlideUtils.loadNormal(list[position].coverImageUrl, holder.binding.ivCover)
        }
        // The listener keeps the position from bind time, which is why the lint warning is
        // suppressed. It stays correct only if items are re-bound after every list change.
        holder.binding.root.setOnClickListener {
            if (list[position].custom) {
                EventBus.getDefault()
                    .post(SelectHomeTabEvent(position, list[position].id))
            } else {
                mContext.startActivity(
                    Intent(mContext, DetailActivity::class.java)
                        .putExtra("cartoon_data", list[position])
                        .putExtra("cartoon_title", list[position].name)
                        .putExtra("cartoon_id", list[position].id)
                )
            }
        }
    }

    inner class ViewHolder(var binding: ItemRecentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
