/*
 * Parses decimal integers leniently, so a null, malformed or out-of-range string gives null
 * instead of an exception.
 */
package convert;

/**
 * Number parsing that answers null instead of throwing.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * @return the integer text holds (surrounding blanks ignored), or null when it is null or no
     * integer
     */
    public static Integer toInteger(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Integer.valueOf also throws NumberFormatException on overflow, so "2147483648" gives
            // null; a leading + or - sign is accepted.
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
