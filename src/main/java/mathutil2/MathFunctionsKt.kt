/*
 * Double constants for e and pi, usable in const contexts.
 */
package mathutil2

@SinceKotlin("1.2")
const val E = 2.718281828459045

@SinceKotlin("1.2")
const val PI = 3.141592653589793
