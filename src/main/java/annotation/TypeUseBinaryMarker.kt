/*
 * Marker annotation for type usages, kept in compiled binaries but not visible to runtime
 * reflection.
 */
package annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseBinaryMarker
