/*
 * Declares an empty interface extending b, a sibling of e.
 */
package sr

interface h : b
