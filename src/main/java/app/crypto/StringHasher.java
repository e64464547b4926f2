/*
 * Wraps hutool's BCrypt in two static calls.
 */
package app.crypto;

import cn.hutool.crypto.digest.BCrypt;

/**
 * Salted string hashing (BCrypt): the same text hashes differently each time, so a stored hash is
 * checked with {@link #matches(String, String)}.
 */
public class StringHasher {

	public static String hash(String value) {
		return BCrypt.hashpw(value);
	}

	/**
	 * @param standard the stored hash
	 * @param value    the plain text to check
	 */
	public static boolean matches(String standard, String value) {
		// BCrypt.checkpw takes the plain text first and the hash second, the reverse of this
		// method's parameter order.
		return BCrypt.checkpw(value, standard);
	}
}
