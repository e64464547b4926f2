/*
 * Converts one P1 value into R, and is called with call syntax.
 */
package app.functional

/**
 * 返回值的转换器
 */
interface ValueMapper<in P1, out R> : Function<R> {

    operator fun invoke(value: P1): R
}
