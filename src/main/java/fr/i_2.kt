@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/**
 * Sub-markers g_2 and h_2 inherit the infix function a.
 */
@f_2
@SinceKotlin("1.3")
@ContractsDsl
public interface i_2 : e_2 {

    /**
     * Called infix with a Boolean, this yields a b_2.
     */
    @f_2
    @ContractsDsl
    public infix fun a(booleanExpression: Boolean): b_2
}
