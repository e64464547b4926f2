@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/**
 * Like CallsInPlace, this is an Effect marker that requires opt-in through ExperimentalContracts.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
public interface ConditionalEffect : Effect
