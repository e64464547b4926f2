@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/**
 * Like Returns, this marker inherits the infix implies from SimpleEffect.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
public interface ReturnsNotNull : SimpleEffect
