/*
 * Declares a generic holder with a getter and setter for one value of type T.
 */
package value;

/**
 * 任意类型值容器
 */
public interface ValueHolder<T> {
    T get();
    void set(T value);
}
