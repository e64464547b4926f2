/*
 * A no-argument function interface, called with call syntax, that yields R.
 */
package app.functional

interface ResultSupplier<out R> : Function<R> {

    operator fun invoke(): R
}
