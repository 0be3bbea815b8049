/*
 * Gson target for home.json; each comic record is Serializable so one can travel as an intent
 * extra to DetailActivity.
 */
package com.example.mhua360.bean

import java.io.Serializable

class HomeListBean {
    var comicBookBrowses: ArrayList<ComicBookBrowsesDTO>? = null

    class ComicBookBrowsesDTO : Serializable {
        var id = 0
        var name: String? = null
        var no: String? = null
        var coverImageUrl: String? = null
        var custom = false
        var icon = 0
    }
}
