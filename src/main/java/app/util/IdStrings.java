/*
 * Hands out new string ids by delegating to Hutool's ObjectId.next.
 */
package app.util;

import cn.hutool.core.lang.ObjectId;

/**
 * Random string ids.
 */
public class IdStrings {

    /**
     * A new 24-character hex id, unique and increasing within this process (MongoDB ObjectId form).
     */
    public static String randomId() {
        return ObjectId.next();
    }
}
