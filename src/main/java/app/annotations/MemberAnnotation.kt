/*
 * Declares a parameterless marker annotation usable on functions, getters, setters, value
 * parameters, backing fields and local variables.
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
 * BINARY retention stores it in class files, not in runtime reflection data.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class MemberAnnotation
