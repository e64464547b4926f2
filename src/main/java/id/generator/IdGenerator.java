/*
 * Common contract for sources that return a fresh value of type T on each call to next.
 */
package id.generator;

public interface IdGenerator<T> {
    T next();
}
