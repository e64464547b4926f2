/*
 * Declares one copy method returning a T, so a lambda can implement it.
 */
package app.copy;

/**
 * 可复制的对象
 */
@FunctionalInterface
public interface Copyable<T> {
  T copy();
}
