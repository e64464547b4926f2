/*
 * Declares an empty interface that extends nothing and has no members.
 */
package sr

interface a
