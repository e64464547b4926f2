/*
 * Reads the recorded page tracks: with tracks A, B, C the current node is C and the source is B,
 * while fewer than two tracks give no source.
 */
package pagenode

import app.route.PageRecorder

/**
 * 埋点的页面节点：当前页面与来源页面，取自 PageRecorder 记下的跳转
 */
object NodeHelper {

    fun currentNode(): String? = PageRecorder.tracks().lastOrNull()?.page

    fun sourceNode(): String? {
        val tracks = PageRecorder.tracks()
        return if (tracks.size > 1) tracks[tracks.size - 2].page else null
    }
}
