/*
 * Adapter contract for JsonEncoder; a null serialize result lets the next supporting adapter try.
 */
package app.json.codec;

public interface Serializer {

    Object serialize(Object object);

    boolean supports(Class<?> type);
}
