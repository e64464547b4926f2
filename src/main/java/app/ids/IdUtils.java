/*
 * Hands out identifiers by delegating to Hutool's IdUtil.
 */
package app.ids;

import cn.hutool.core.util.IdUtil;

public class IdUtils {

    /**
     * A random UUID string with hyphens.
     */
    public static String uuid() {
        return IdUtil.fastUUID();
    }
}
