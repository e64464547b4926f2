/*
 * Declares a parameterless marker annotation for functions, property accessors, parameters,
 * backing fields and local variables, and carries the Measurement annotation itself.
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
 * BINARY keeps the marker in class files but hides it from runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Measurement(unit = 1)
annotation class FieldParamAnnotation
