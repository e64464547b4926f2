package fr

/**
 * Like a_2, this is an e_2 marker that requires opt-in through f_2.
 */
@f_2
@SinceKotlin("1.3")
@kr.b_2
public interface b_2 : e_2
