/*
 * Percent-encodes and decodes URL text in the given charset by passing each call straight to
 * Hutool's URLUtil, adding no checks of its own.
 */
package codec;

import cn.hutool.core.util.URLUtil;

import java.nio.charset.Charset;

/**
 * Percent-encoding of URL parts.
 */
public class UrlCodec {

    public static String encode(String text, Charset charset) {
        return URLUtil.encode(text, charset);
    }

    public static String decode(String text, Charset charset) {
        return URLUtil.decode(text, charset);
    }
}
