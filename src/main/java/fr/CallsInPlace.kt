@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/**
 * Using this marker requires opt-in through ExperimentalContracts, available since Kotlin 1.3.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
public interface CallsInPlace : Effect
