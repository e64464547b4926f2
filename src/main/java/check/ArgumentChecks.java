/*
 * Delegates to Hutool Assert.notNull and returns the argument, so the check can sit inside an
 * assignment.
 */
package check;

import cn.hutool.core.lang.Assert;

public class ArgumentChecks {

    /**
     * Returns the object; throws IllegalArgumentException with the message when it is null.
     */
    public static <T> T notNull(T object, String message) {
        return Assert.notNull(object, message);
    }
}
