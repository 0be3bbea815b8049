package com.example.mhua360.activity

import android.content.Intent
import android.os.Bundle
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.KeyInfo

/**
 * Launcher: no server hands out a KeyInfo here, so Home gets the default one.
 */
class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, HomeActivity::class.java).putExtra("key", KeyInfo()))
        finish()
    }
}
