@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/**
 * Like a_2, this is an e_2 marker that requires opt-in through f_2.
 */
@f_2
@SinceKotlin("1.3")
@ContractsDsl
public interface b_2 : e_2
