/*
 * Holds Double constants for ln 2 and powers of the machine epsilon, computed once at object
 * initialization.
 */
package mathutil2

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

internal object MathConstants {
    @JvmField
    val ln2: Double = ln(2.0)

    /**
     * The gap between 1.0 and the next larger double, 2^-52.
     */
    @JvmField
    val epsilon: Double = 1.0.ulp
    @JvmField
    val sqrtEpsilon: Double = sqrt(epsilon)

    @JvmField
    val sqrtSqrtEpsilon: Double = sqrt(sqrtEpsilon)
    @JvmField
    val invSqrtEpsilon: Double = 1 / sqrtEpsilon
    @JvmField
    val invSqrtSqrtEpsilon: Double = 1 / sqrtSqrtEpsilon
}
