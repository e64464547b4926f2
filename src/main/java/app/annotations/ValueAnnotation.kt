/*
 * Declares a parameterless marker annotation for functions, property accessors, value parameters,
 * backing fields and local variables.
 */
package app.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE
)
/**
 * BINARY retention writes it to class files but not to runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ValueAnnotation
