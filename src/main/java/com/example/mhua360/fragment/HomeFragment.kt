/*
 * Builds page 0 as a vertical list and, while its view exists, listens on EventBus for
 * SelectHomeTabEvent to move HomeActivity's pager; the list starts with a hand-made category
 * record and continues with the records Gson reads from the asset.
 */
package com.example.mhua360.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.R
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.adapter.RecentAdapter
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.event.SelectHomeTabEvent
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Page 0: an entry to the Category page, then the recent comics shipped in home.json.
 */
class HomeFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Paired with the unregister in onDestroyView: a recreated view registers again, and
        // EventBus throws if one object registers twice.
        EventBus.getDefault().register(this)
        val list = arrayListOf(HomeListBean.ComicBookBrowsesDTO().apply {
            // HomeTest expects a click on this row to move the pager to page 1, the value set as
            // id.
            custom = true
            id = 1
            name = "金刚区"
            no = "全部分类"
            icon = R.drawable.selector_tab_second
        })
        requireContext().assets.open("home.json").reader().use {
            // orEmpty keeps an asset without comicBookBrowses from throwing, leaving just the
            // category row.
            list.addAll(Gson().fromJson(it, HomeListBean::class.java).comicBookBrowses.orEmpty())
        }
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RecentAdapter(requireContext(), list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectHomeTabEvent) {
        (requireActivity() as HomeActivity).binding.vp.currentItem = event.id
    }
}
