/*
 * Wraps one private SharedPreferences file; writes use apply, so memory updates at once and disk
 * later.
 */
package com.example.mhua360.utils

import android.content.Context

object PreferencesUtils {
    private fun sp(context: Context) = context.getSharedPreferences("mhua360", Context.MODE_PRIVATE)

    fun putBoolean(context: Context, key: String, value: Boolean) =
        sp(context).edit().putBoolean(key, value).apply()

    fun getBoolean(context: Context, key: String, default: Boolean = false) =
        sp(context).getBoolean(key, default)

    fun putString(context: Context, key: String, value: String) =
        sp(context).edit().putString(key, value).apply()

    /**
     * A missing key gives an empty string, which LoginBlock reads as logged out.
     */
    fun getString(context: Context, key: String) = sp(context).getString(key, "")!!
}
