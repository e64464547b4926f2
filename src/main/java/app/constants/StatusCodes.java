/*
 * Three status codes named by their values, zero through two.
 */
package app.constants;

/**
 * 状态码
 */
public class StatusCodes {

    public final static int STATE_ZERO = 0;

    public final static int STATE_ONE = 1;

    public final static int STATE_TWO = 2;

}
