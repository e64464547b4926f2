/*
 * Forwards to DigestUtil.md5Hex and keeps no state.
 */
package app.crypto;

/**
 * Hash used for request signatures: the MD5 hex of the UTF-8 text.
 */
public class HashUtils {

	public static String hash(String data) {
		return DigestUtil.md5Hex(data);
	}
}
