@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/** Common base of the marker interfaces in this package. */
@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
public interface Effect
