/*
 * Declares an empty interface extending d, and through it also a.
 */
package sr

interface f : d
