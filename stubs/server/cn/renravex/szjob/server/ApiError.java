// Stand-in for the app's backend (not the real service): an error answered as NetResponse{code, msg}.
package cn.renravex.szjob.server;

/**
 * Thrown by a route to answer with an error code and message instead of data.
 */
public class ApiError extends RuntimeException {

    public static final int BAD_INPUT = 400;
    public static final int NOT_LOGGED_IN = 401;
    public static final int BAD_SIGN = 403;
    public static final int NOT_FOUND = 404;
    /** Not enough points: the app opens its recharge dialog on this code. */
    public static final int NO_POINTS = 20105;
    /** The same post was published again: the app shows its repeat-post dialog on this code. */
    public static final int REPEATED = 20033;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiError badInput(String msg) {
        return new ApiError(BAD_INPUT, msg);
    }

    public static ApiError notFound(String what) {
        return new ApiError(NOT_FOUND, what + "不存在");
    }
}
