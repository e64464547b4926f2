/*
 * Turns a zero-based record type code into its display label, and returns an empty string for null
 * or unknown codes.
 */
package galvirex

class GalvirexTypeLabels {
    companion object {
        @JvmStatic
        fun getTypeLabel(type: Int?): String {
            return when (type) {
                0 -> "记工/时"
                1 -> "计件"
                2 -> "记事"
                3 -> "借支"
                else -> ""
            }
        }
    }
}
