package com.zaltabex.wallpaper

/**
 * One wallpaper of resource.json: c_url is the picture the list shows and the viewer sets.
 */
class WallPaperBean {
    var c_url: String? = null
        get() = WallPaperServer.url(field)
    var v_url: String? = null
    var desc: String? = null
    var v_id: String? = null
}
