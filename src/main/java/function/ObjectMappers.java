/*
 * Holds static ObjectMapper helpers; mapDefault's result is exactly whatever mapper.map(o)
 * returns.
 */
package function;

public class ObjectMappers {

    /**
     * The default mapping of an {@link ObjectMapper}: its own {@code map}.
     */
    public static Object mapDefault(ObjectMapper mapper, Object o) {
        return mapper.map(o);
    }
}
