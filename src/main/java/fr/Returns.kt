@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/**
 * This marker gets the infix implies from SimpleEffect and requires opt-in through ExperimentalContracts.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
public interface Returns : SimpleEffect
