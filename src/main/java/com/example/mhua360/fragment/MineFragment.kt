/*
 * Shows the user's profile and settings page. Login-dependent views follow LoginBlock.isLogin(),
 * and toggles are read from PreferencesUtils. refreshUserInfo rebuilds the login, teenager-mode
 * and recommend views, and it runs on every onResume and on every LoginStatusEvent from EventBus.
 * Clicks open the login, quit, logout or teenager dialogs, or open WebActivity for the two
 * agreement pages. The recommend switch saves its preference before the view is redrawn.
 */
package com.example.mhua360.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.mhua360.App
import com.example.mhua360.LoginBlock
import com.example.mhua360.activity.WebActivity
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.databinding.FragmentMineBinding
import com.example.mhua360.dialog.DialogLogin
import com.example.mhua360.dialog.DialogLogout
import com.example.mhua360.dialog.DialogQuit
import com.example.mhua360.dialog.DialogTeenager
import com.example.mhua360.event.LoginStatusEvent
import com.example.mhua360.network.BaseRequest
import com.example.mhua360.network.Url
import com.example.mhua360.utils.GlideUtils
import com.example.mhua360.utils.PreferencesUtils
import com.example.mhua360.vm.LoginVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment() {
    lateinit var binding: FragmentMineBinding
    /**
     * Set from LoginBlock on each onResume, so it stays null until the first resume.
     */
    var updateInfo: AppConfigBean? = null
    lateinit var vm: LoginVM

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMineBinding.inflate(layoutInflater)
        // Stays registered until onDestroyView. onMessageEvent is delivered on the main thread
        // because it updates views.
        EventBus.getDefault().register(this)
        initVM()
        initListener()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initVM() {
        vm = LoginVM(requireContext())
    }

    /**
     * Avatar and nickname open the login dialog only when logged out. Quit and logout act only
     * when logged in, which matches refreshUserInfo hiding those rows when logged out. The login
     * dialog is given the host cast to BaseActivity, so the host must be one.
     */
    private fun initListener() {
        binding.ivAvatar.setOnClickListener {
            if (LoginBlock.isLogin()) {
                return@setOnClickListener

            }
            DialogLogin(requireActivity() as BaseActivity).dialog.show()
        }
        binding.tvNick.setOnClickListener {
            if (LoginBlock.isLogin()) {
                return@setOnClickListener
            }
            DialogLogin(requireActivity() as BaseActivity).dialog.show()
        }
        binding.llQuit.setOnClickListener {
            if (LoginBlock.isLogin()) {
                DialogQuit(requireActivity()).dialog.show()
            }
        }
        binding.llLogout.setOnClickListener {
            if (LoginBlock.isLogin()) {
                DialogLogout(requireActivity()).dialog.show()
            }
        }
        binding.llUserAgree.setOnClickListener {
            // The URL is the fixed agreement address with ?ua= and the encoded UA string appended.
            // The privacy entry below is built the same way.
            startActivity(
                Intent(requireContext(), WebActivity::class.java)
                    .putExtra("web_url", Url.USER_AGREE + "?ua=" + BaseRequest.getUAEncode())
                    .putExtra("web_title", "用户协议")
            )
        }
        binding.llPrivateAgree.setOnClickListener {
            startActivity(
                Intent(requireContext(), WebActivity::class.java)
                    .putExtra("web_url", Url.PRIVATE_AGREE + "?ua=" + BaseRequest.getUAEncode())
                    .putExtra("web_title", "隐私协议")
            )
        }
        binding.llTeenager.setOnClickListener {
            DialogTeenager(requireActivity()).dialog.show()
        }
        binding.llUpdate.setOnClickListener {
            updateInfo?.let {

            }
        }
        // The value is saved first. setRecommend then sets the switch to the stored value, which
        // equals isChecked, so CompoundButton sees no change and does not call this listener
        // again.
        binding.switchRecommend.setOnCheckedChangeListener { _, isChecked ->
            PreferencesUtils.putBoolean(App.getInstance(), "switch_recommend", isChecked)
            setRecommend()
        }
    }

    /**
     * Runs each time the page becomes visible, so the profile and toggles show changes made in
     * other screens or dialogs.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        updateInfo = LoginBlock.getConfigInfo()
        binding.tvUpdate.text = "V1.0.0"
        binding.tvUpdateTip.text = "已是最新版本"
    }

    private fun refreshUserInfo() {
        if (LoginBlock.isLogin()) {
            binding.tvNick.text = LoginBlock.getLoginInfo().nickName.toString()
            GlideUtils.loadReduceAvatar(
                LoginBlock.getLoginInfo().portraitFileUrl,
                binding.ivAvatar
            )
            binding.ivDefaultAvatar.visibility = View.GONE
            binding.llQuit.visibility = View.VISIBLE
            binding.llLogout.visibility = View.VISIBLE
        } else {
            binding.tvNick.text = "请先登录"
            binding.ivDefaultAvatar.visibility = View.VISIBLE
            binding.llQuit.visibility = View.GONE
            binding.llLogout.visibility = View.GONE
        }
        if (PreferencesUtils.getBoolean(App.getInstance(), "teenager_model")) {
            binding.tvTeenagerStatus.text = "已开启"
            binding.tvTeenagerTip.text = "关闭"
        } else {
            binding.tvTeenagerStatus.text = "未开启"
            binding.tvTeenagerTip.text = "开启"
        }
        setRecommend()
    }

    private fun setRecommend() {
        // switch_recommend defaults to true, so the switch shows on until a value is stored. If
        // refreshUserInfo finds the stored value differs from the switch, setting isChecked fires
        // the change listener. The listener writes the same value back and calls this method
        // again, and that second call changes nothing, so the loop stops after one round.
        if (PreferencesUtils.getBoolean(App.getInstance(), "switch_recommend", true)) {
            binding.tvRecommend.text = "开启"
            binding.switchRecommend.isChecked = true
        } else {
            binding.tvRecommend.text = "关闭"
            binding.switchRecommend.isChecked = false
        }
    }

    /**
     * Any LoginStatusEvent, whatever it holds, triggers the same full refresh as onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {
        refreshUserInfo()
    }
}
