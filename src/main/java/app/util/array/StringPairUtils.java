/*
 * Returns a new array of pairs with each pair's two strings swapped; extra elements are dropped.
 */
package app.util.array;

public class StringPairUtils {

    public static String[][] swapKeyValuePairs(String[][] pairs) {
        String[][] result = new String[pairs.length][2];
        for (int k = 0; k < pairs.length; k++) {
            result[k][0] = pairs[k][1];
            result[k][1] = pairs[k][0];
        }
        return result;
    }

}
