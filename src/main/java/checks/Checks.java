/*
 * The same null check without a message, delegating to Hutool Assert.notNull and returning the
 * reference.
 */
package checks;

import cn.hutool.core.lang.Assert;

public class Checks {

    /**
     * Returns the reference; throws IllegalArgumentException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        return Assert.notNull(reference);
    }
}
