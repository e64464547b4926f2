@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr

import kotlin.internal.ContractsDsl

/**
 * Sub-markers Returns and ReturnsNotNull inherit the infix function implies.
 */
@ExperimentalContracts
@SinceKotlin("1.3")
@ContractsDsl
public interface SimpleEffect : Effect {

    /**
     * Called infix with a Boolean, this yields a ConditionalEffect.
     */
    @ExperimentalContracts
    @ContractsDsl
    public infix fun implies(booleanExpression: Boolean): ConditionalEffect
}
