/*
 * Shows one comic: the title extra becomes the window title and the record's cover fills a
 * full-screen ImageView.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.widget.ImageView
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.utils.GlideUtils

class DetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cover = ImageView(this)
        setContentView(cover)
        title = intent.getStringExtra("cartoon_title")
        // A missing or non-comic extra under this key fails the cast.
        val data = intent.getSerializableExtra("cartoon_data") as HomeListBean.ComicBookBrowsesDTO
        GlideUtils.loadNormal(data.coverImageUrl, cover)
    }
}
