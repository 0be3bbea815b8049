/*
 * Loads the web_url extra into a full-screen WebView titled by web_title; without web_url the !!
 * throws.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.webkit.WebView
import com.example.mhua360.base.BaseActivity

class WebActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val web = WebView(this)
        setContentView(web)
        title = intent.getStringExtra("web_title")
        web.loadUrl(intent.getStringExtra("web_url")!!)
    }
}
