// Stand-in for EaseIMKit (the Easemob chat UI kit): ids of the views the stand-in builds in code.
package com.hyphenate.easeui;

public final class R_ids {
    public static final int MESSAGE_LIST = 0x7f7e0001;
    public static final int INPUT = 0x7f7e0002;
    public static final int SEND = 0x7f7e0003;
    public static final int TITLE = 0x7f7e0004;
    public static final int BACK = 0x7f7e0005;
    public static final int CONVERSATION_LIST = 0x7f7e0006;

    private R_ids() {
    }
}
