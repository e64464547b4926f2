@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/**
 * Like g_2, this marker inherits the infix a from i_2.
 */
@f_2
@SinceKotlin("1.3")
@ContractsDsl
public interface h_2 : i_2
