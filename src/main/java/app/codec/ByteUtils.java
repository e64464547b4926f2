/*
 * Encodes text as UTF-8 bytes whatever the platform default charset is.
 */
package app.codec;

import java.nio.charset.StandardCharsets;

public final class ByteUtils {

    /**
     * The UTF-8 bytes of the text.
     */
    public static byte[] toBytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
