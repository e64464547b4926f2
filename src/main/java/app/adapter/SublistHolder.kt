/*
 * Gives a list row its child rows, where null means there are none.
 */
package app.adapter

/**
 * A list item that holds a nested list of items (the next depth level).
 */
interface SublistHolder<T> {

    val itemSublist: List<T>?
}
