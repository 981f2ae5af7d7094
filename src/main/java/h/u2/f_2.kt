package h.u2

/** The renamed standard library's marker for an intrinsic implemented by the compiler. */
@Retention(AnnotationRetention.BINARY)
annotation class f_2
