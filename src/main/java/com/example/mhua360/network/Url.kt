/*
 * Agreement page addresses that the Mine page opens in WebActivity.
 */
package com.example.mhua360.network

object Url {
    const val USER_AGREE = "https://h5.example/user_agree.html"
    const val PRIVATE_AGREE = "https://h5.example/private_agree.html"
}
