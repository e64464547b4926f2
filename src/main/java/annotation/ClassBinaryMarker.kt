/*
 * Marker annotation for classes, kept in compiled binaries but not visible to runtime reflection.
 */
package annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassBinaryMarker
