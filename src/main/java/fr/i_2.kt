package fr

/**
 * Sub-markers g_2 and h_2 inherit the infix function a.
 */
@f_2
@SinceKotlin("1.3")
@kr.b_2
public interface i_2 : e_2 {

    /**
     * Called infix with a Boolean, this yields a b_2.
     */
    @f_2
    @kr.b_2
    public infix fun a(booleanExpression: Boolean): b_2
}
