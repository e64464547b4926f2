/*
 * Declares a marker annotation, kept at runtime, that may only be placed on annotation classes.
 */
package br

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class b_2
