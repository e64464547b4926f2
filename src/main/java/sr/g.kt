/*
 * Declares an interface extending top-level a and nesting another interface also named a.
 */
package sr

interface g : sr.a {

    /**
     * The qualified sr.a names the top-level interface, not this nested one.
     */
    interface a : sr.a
}
