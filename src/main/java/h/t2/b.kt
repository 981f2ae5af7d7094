package h.t2

/** The renamed standard library's marker for a declaration that need not be expected on every platform. */
@Retention(AnnotationRetention.BINARY)
annotation class b
