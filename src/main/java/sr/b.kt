/*
 * Declares an empty interface extending c, so it is also an a.
 */
package sr

interface b : c
