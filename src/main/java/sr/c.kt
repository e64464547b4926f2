/*
 * Declares an empty interface that only extends a, adding no members.
 */
package sr

interface c : a
