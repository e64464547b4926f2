package fr

/**
 * Opt-in marker required for using the declarations of this package.
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@SinceKotlin("1.3")
public annotation class ExperimentalContracts
