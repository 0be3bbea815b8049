/*
 * Hosts a four-page ViewPager2 whose pages change only through the four tab views and the back
 * key. onCreate builds the view model, wires the click and page-change listeners, reads tab
 * settings from the KeyInfo in the launching Intent, and then fills the pager. The native
 * tabStatus method gets every selected index. The list mFrags is shared with the inner adapter,
 * which hands its entries to the pager.
 */
package com.example.mhua360.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.open.sdk
import com.example.mhua360.R
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.KeyInfo
import com.example.mhua360.databinding.ActivityHomeBinding
import com.example.mhua360.fragment.CategoryFragment
import com.example.mhua360.fragment.HomeFragment
import com.example.mhua360.fragment.MineFragment
import com.example.mhua360.fragment.TaskFragment
import com.example.mhua360.vm.LoginVM
import yj.aq.dcc.Loader
import yj.aq.dcc.hidden.Hidden0

class HomeActivity : BaseActivity() {
    lateinit var binding: ActivityHomeBinding
    lateinit var vm: LoginVM
    private var showTabVideo = false//第二个tab图标是否显示视频
    private var videoName = "二次元漫画"//视频入口文字
    private var videoTabName = "二次元"//视频tab名称
    private var showVideo = false//是否显示视频入口

    /**
     * The launching Intent must carry a KeyInfo under "key". The cast targets a non-null type, so
     * the first read of keyInfo throws if that extra is missing.
     */
    val keyInfo: KeyInfo by lazy {
        intent.getSerializableExtra("key") as KeyInfo
    }
    var mFrags = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sdk.context(this, this)
        // Listeners are set before initView assigns the adapter, so the page-change callback is
        // already registered when the pager first selects page 0. initData reads the key info
        // flags that initView uses.
        initVM()
        initListener()
        initData()
        initView()
    }

    /**
     * From any page other than page 0, back returns to page 0 instead of leaving. The activity
     * finishes only when back is pressed on page 0.
     */
    override fun onBackPressed() {
        if (binding.vp.currentItem != 0) {
            binding.vp.currentItem = 0
        } else {
            finish()
        }
    }

    fun initVM() {
        vm = LoginVM(this)
    }

    fun initListener() {
        binding.tab1.setOnClickListener {
            binding.vp.currentItem = 0
        }
        binding.tab2.setOnClickListener {
            binding.vp.currentItem = 1
        }
        binding.tab3.setOnClickListener {
            binding.vp.currentItem = 2
        }
        binding.tab4.setOnClickListener {
            binding.vp.currentItem = 3
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabStatus(position)
            }
        })
    }

    fun initView() {
        if (showTabVideo) {
            binding.tvTab2.text = videoTabName
            binding.ivTab2.setImageResource(R.drawable.selector_tab_first)
        } else {
            binding.tvTab2.text = "金刚区"
            binding.ivTab2.setImageResource(R.drawable.selector_tab_second)
        }
        // Marks tab 0 before the adapter exists, so the tab row starts in its first-page state.
        tabStatus(0)
        mFrags.add(HomeFragment())
        mFrags.add(CategoryFragment())
        mFrags.add(TaskFragment())
        mFrags.add(MineFragment())
        binding.vp.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        // With swiping off, only the tab click listeners and onBackPressed can change the page.
        binding.vp.isUserInputEnabled = false
    }

    /**
     * Every entry is scanned, so later entries overwrite earlier ones. For the list [form 1 titled
     * A, form 2 titled B], showTabVideo and showVideo become true, videoTabName becomes A and
     * videoName becomes B. A null or empty list keeps the defaults. Forms are compared as strings,
     * and a null title becomes the text "null".
     */
    fun initData() {
        val first = keyInfo.firstPageTabForm
        if (first?.isNotEmpty() == true) {
            for (item: KeyInfo.FirstPageTabFormDTO in first) {
                if (item.firstPageTabForm.toString() == "1") {
                    showTabVideo = true
                    videoName = item.firstPageTabTitle.toString()
                    videoTabName = item.firstPageTabTitle.toString()
                }
                if (item.firstPageTabForm.toString() == "2") {
                    showVideo = true
                    videoName = item.firstPageTabTitle.toString()
                }
            }
        }
    }

    /**
     * The adapter is inner so it can read mFrags. It has 4 items after initView, and
     * createFragment returns the instance already built for each position instead of a new one.
     */
    inner class ViewPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return mFrags.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFrags[position]
        }

        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }
    }

    /**
     * This method has no Kotlin body. It receives 0 from initView and each newly selected position
     * from the page-change callback.
     */
    private external fun tabStatus(position: Int)

    companion object {
        // Runs once when the class is initialized, before any instance exists, so it happens
        // before every tabStatus call.
        init {
            Loader.registerNativesForClass(4,HomeActivity::class.java)
            Hidden0.special_clinit_4_240(HomeActivity::class.java)
        }
    }
}
