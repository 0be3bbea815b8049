/*
 * Glide helpers that load a URL into an ImageView, bound to that view's lifecycle;
 * loadReduceAvatar also crops it to a circle.
 */
package com.example.mhua360.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtils {
    fun loadNormal(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }

    fun loadReduceAvatar(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).circleCrop().into(imageView)
    }
}
