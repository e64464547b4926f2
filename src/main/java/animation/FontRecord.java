/*
 * Holds a font name with its height and width, and matches names case-insensitively.
 */
package animation;

public class FontRecord {
    public final String name;
    public final float height;
    public final float width;

    public static String CARRIAGE_RETURN = "\r";

    public FontRecord(String name, float height, float width) {
        this.name = name;
        this.height = height;
        this.width = width;
    }

    /**
     * Compares the name ignoring case, also with a trailing carriage return removed.
     */
    public boolean matches(String query) {
        if (name.equalsIgnoreCase(query)) {
            return true;
        }
        // A name such as "Arial\r" also matches "arial". Only one trailing carriage return is
        // removed, and only from the stored name, never from the query.
        if (name.endsWith(CARRIAGE_RETURN)) {
            String subName = name.substring(0, name.length() - 1);
            return subName.equalsIgnoreCase(query);
        }
        return false;
    }
}
