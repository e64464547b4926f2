@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/**
 * Using this marker requires opt-in through f_2, available since Kotlin 1.3.
 */
@f_2
@SinceKotlin("1.3")
@ContractsDsl
public interface a_2 : e_2
