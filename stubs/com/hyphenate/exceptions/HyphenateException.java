// Stand-in for the Easemob (Hyphenate) chat SDK: thrown when a message attribute is missing.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    /**
     * Only a message is kept, with no error code, unlike the SDK's class, which also carries one.
     */
    public HyphenateException(String message) {
        super(message);
    }
}
