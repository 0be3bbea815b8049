/*
 * Gson target for the bundled config.json, keeping only version.versionCode; Gson skips other
 * keys.
 */
package com.example.mhua360.bean

class AppConfigBean {
    var version: VersionDTO? = null

    class VersionDTO {
        var versionCode = 0
    }
}
