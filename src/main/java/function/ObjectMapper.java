/*
 * Implementations supply both methods; ObjectMappers.mapDefault shows the default as simply
 * delegating to map.
 */
package function;

/**
 * Maps one object to another.
 */
public interface ObjectMapper {

    Object map(Object o);

    /**
     * The default mapping; see {@link ObjectMappers#mapDefault(ObjectMapper, Object)}.
     */
    Object mapDefault(Object o);
}
