/*
 * Prepends a text header of a local timestamp (yyyyMMdd HHmmss) and a random UUID, each followed
 * by a space, to a body, returning a new array holding header bytes then body bytes. The optional
 * next codec is handed to the BaseCodec constructor.
 */
package app.codec;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class HeaderPrefixCodec extends BaseCodec {

    public HeaderPrefixCodec(BaseCodec nextCodec) {
        super(nextCodec);
    }

    public HeaderPrefixCodec() {
    }

    @Override
    public final byte[] prefixHeader(byte[] bodyBytes) {
        StringBuffer s = new StringBuffer();

        SimpleDateFormat format = new SimpleDateFormat(
            "yyyyMMdd HHmmss");
        s.append(format.format(new Date()));
        s.append(" ");
        s.append(UUID.randomUUID().toString());
        s.append(" ");

        // header: 15-char timestamp, space, 36-char UUID, space
        if (s.length() != 53) {
            // A header of any other length yields an empty array, so the body is dropped as well.
            return new byte[0];
        }
        byte[] headerBytes = ByteUtils.toBytes(s.toString());

        // 合并header及body字节数
        byte[] totalBytes = new byte[headerBytes.length + bodyBytes.length];
        System.arraycopy(headerBytes, 0, totalBytes, 0, headerBytes.length);
        System.arraycopy(bodyBytes, 0, totalBytes, headerBytes.length, bodyBytes.length);
        return totalBytes;
    }
}
