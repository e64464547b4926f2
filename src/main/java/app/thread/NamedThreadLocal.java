package app.thread;

/**
 * 可自定义 name 的 {@link ThreadLocal}
 *
 * <br>子线程不会继承此线程, 仅仅记录了同一个线程的变量
 */
public class NamedThreadLocal<T> extends ThreadLocal<T> {
    public final String name;

    public NamedThreadLocal(String name) {
        this.name = name;
    }

    /**
     * Returns the name given to the constructor, so logs and debuggers show it instead of the
     * default identity string.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
