/*
 * Marker annotation for properties, kept in source only and discarded during compilation.
 */
package annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class PropertySourceMarker
