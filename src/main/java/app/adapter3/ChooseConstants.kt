/*
 * Defines two distinct integer type codes, valued 1 and 2.
 */
package app.adapter3

const val TYPE_ONE = 1
const val TYPE_TWO = 2
