/*
 * Declares an empty interface extending a directly, beside c, not under it.
 */
package sr

interface d : a
