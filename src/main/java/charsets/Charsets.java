package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets used by the app.
 */
public final class Charsets {

	/**
	 * The app's default charset.
	 */
	public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
