/*
 * Integer constants whose names repeat their values; 15 combines all four single-bit flags 1, 2, 4
 * and 8.
 */
package brv.config

object Constants {
    /* Bit flags: 15 = 3 | 12, 3 = 1 | 2, 12 = 4 | 8 */
    const val VALUE_15 = 15
    const val VALUE_3 = 3
    const val VALUE_12 = 12
    const val VALUE_4 = 4
    const val VALUE_8 = 8
    const val VALUE_1 = 1
    const val VALUE_2 = 2
    const val VALUE_0 = 0
}
