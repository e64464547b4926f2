package callback;

/**
 * 带返回值的 Lambda 表达式
 */
@FunctionalInterface
public interface ValueProvider<T> {
    /**
     * Called each time a value is needed.
     */
    T get();
}
