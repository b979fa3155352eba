package com.zaltabex.wallpaper

/**
 * Where the wallpaper pictures are fetched (list previews, the viewer and its download): the
 * addresses in the data, unless the system property "wallpaper.server" names another server
 * (e.g. http://127.0.0.1:8123); then each address keeps its path under that server.
 */
object WallPaperServer {
    const val KEY = "wallpaper.server"

    @JvmStatic
    fun url(url: String?): String? {
        val server = System.getProperty(KEY)
        if (url == null || server.isNullOrBlank()) {
            return url
        }
        return url.replaceFirst(Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/]*"), server.trimEnd('/'))
    }
}
