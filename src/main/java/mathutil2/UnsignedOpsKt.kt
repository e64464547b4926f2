package mathutil2

import dr.i_2
import kotlin.internal.InlineOnly

/**
 * InlineOnly: the body is inlined into every Kotlin call site, so Java callers cannot reach this
 * function.
 */
@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
inline fun uintDivide(a: UInt, b: UInt): UInt {
    return i_2.b(a, b)
}

@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
inline fun ulongDivide(a: ULong, b: ULong): ULong {
    return i_2.j(a, b)
}

@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
inline fun uintRemainder(a: UInt, b: UInt): UInt {
    return i_2.n(a, b)
}

@InlineOnly
@WasExperimental(ExperimentalUnsignedTypes::class)
@SinceKotlin("1.5")
inline fun ulongRemainder(a: ULong, b: ULong): ULong {
    return i_2.v(a, b)
}
