package fr

/**
 * Using this marker requires opt-in through f_2, available since Kotlin 1.3.
 */
@f_2
@SinceKotlin("1.3")
@kr.b_2
public interface a_2 : e_2
