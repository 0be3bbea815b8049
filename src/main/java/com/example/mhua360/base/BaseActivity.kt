/*
 * Parent class of the activities shown here; it adds nothing to FragmentActivity.
 */
package com.example.mhua360.base

import androidx.fragment.app.FragmentActivity

open class BaseActivity : FragmentActivity()
