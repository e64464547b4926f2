// Stand-in for the Easemob (Hyphenate) chat SDK: the error codes the stand-in answers with.
package com.hyphenate;

public final class EMError {
    public static final int GENERAL_ERROR = 1;
    public static final int USER_NOT_LOGIN = 201;
    public static final int SERVER_NOT_REACHABLE = 300;

    private EMError() {
    }
}
