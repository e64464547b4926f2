package fr

/**
 * This marker gets the infix a from i_2 and requires opt-in through f_2.
 */
@f_2
@SinceKotlin("1.3")
@kr.b_2
public interface g_2 : i_2
