/*
 * The user record that LoginBlock saves as JSON in preferences and reads back.
 */
package com.example.mhua360.bean

class LoginBean(var nickName: String?, var portraitFileUrl: String?)
