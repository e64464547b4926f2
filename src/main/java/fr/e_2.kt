package fr

/** Common base of the marker interfaces in this package. */
@f_2
@SinceKotlin("1.3")
@kr.b_2
public interface e_2
