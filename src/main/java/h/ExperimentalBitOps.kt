/*
 * Declares annotation b, retained in binaries, for value parameters, functions and properties.
 */
package h

@h.t2.b
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY
)
@b1("1.3")
@Retention(AnnotationRetention.BINARY)
public annotation class b {
}
