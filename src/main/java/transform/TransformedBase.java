/*
 * Declares nothing of its own; it only inherits the members of CollectionUtils.
 */
package transform;

public class TransformedBase extends CollectionUtils {
}
