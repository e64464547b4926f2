/*
 * Declares an empty interface extending b, so it inherits c and a.
 */
package sr

interface e : b
