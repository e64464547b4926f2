/*
 * Integer codes that separate personal from team account books.
 */
package galvirex

object AccountBookTypes {
    const val PERSONAL = 1
    const val TEAM = 2
}
