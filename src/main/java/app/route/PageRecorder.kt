/*
 * Appends one Track per call, keyed by the class's full name, and never removes any; tracks()
 * returns the backing list itself, so it reflects later additions.
 */
package app.route

/**
 * 页面跳转记录：页面、来源、目标
 */
object PageRecorder {

    data class Track(val page: String, val from: String, val to: String)

    private val tracks = mutableListOf<Track>()

    @JvmStatic
    fun addTrack(clazz: Class<*>, from: String, to: String) {
        tracks.add(Track(clazz.name, from, to))
    }

    @JvmStatic
    fun tracks(): List<Track> = tracks

}
