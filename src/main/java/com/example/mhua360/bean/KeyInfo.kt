/*
 * Home tab settings handed to HomeActivity as a Serializable intent extra; SplashActivity sends an
 * empty one.
 */
package com.example.mhua360.bean

import java.io.Serializable

class KeyInfo : Serializable {
    var firstPageTabForm: List<FirstPageTabFormDTO>? = null

    class FirstPageTabFormDTO : Serializable {
        var firstPageTabForm: Int? = null
        var firstPageTabTitle: String? = null
    }
}
