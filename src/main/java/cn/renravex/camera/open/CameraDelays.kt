/*
 * Lists the selectable timer delays and cycles through them, wrapping from the longest back to
 * zero.
 */
package cn.renravex.camera.open

enum class CameraDelays(val delay: Int) {
    //延时时间
    DELAY_0(0), DELAY_5(5), DELAY_10(10), DELAY_15(15)
    ;

    fun next(): CameraDelays {
        return when (this) {
            DELAY_0 -> DELAY_5
            DELAY_5 -> DELAY_10
            DELAY_10 -> DELAY_15
            DELAY_15 -> DELAY_0
        }
    }
}
