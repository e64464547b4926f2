package fr

/**
 * Like g_2, this marker inherits the infix a from i_2.
 */
@f_2
@SinceKotlin("1.3")
@kr.b_2
public interface h_2 : i_2
