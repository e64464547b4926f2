@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/**
 * This marker gets the infix a from i_2 and requires opt-in through f_2.
 */
@f_2
@SinceKotlin("1.3")
@ContractsDsl
public interface g_2 : i_2
