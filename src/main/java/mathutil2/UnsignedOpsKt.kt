/*
 * Public inline wrappers forward unsigned division and remainder to Kotlin's internal helpers. The
 * file-level suppression lets this package reach those internal members, and InlineOnly means each
 * call is inlined at its call site.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mathutil2

import kotlin.internal.InlineOnly

@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
inline fun uintDivide(a: UInt, b: UInt): UInt {
    return kotlin.uintDivide(a, b)
}

@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
inline fun ulongDivide(a: ULong, b: ULong): ULong {
    return kotlin.ulongDivide(a, b)
}

@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
inline fun uintRemainder(a: UInt, b: UInt): UInt {
    return kotlin.uintRemainder(a, b)
}

@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
inline fun ulongRemainder(a: ULong, b: ULong): ULong {
    return kotlin.ulongRemainder(a, b)
}
