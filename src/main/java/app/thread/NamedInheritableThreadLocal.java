/*
 * Child threads receive the parent's value when they are created, and the only addition is a name
 * that toString returns.
 */
package app.thread;

/**
 * 可自定义 name 的 {@link InheritableThreadLocal}
 *
 * <br>子线程会继承此线程
 */
public class NamedInheritableThreadLocal<T> extends InheritableThreadLocal<T> {
    public final String name;

    public NamedInheritableThreadLocal(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
