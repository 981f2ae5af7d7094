package h

/**
 * Tags the annotated declaration with the version it belongs to.
 *
 * @param version version string in the form "x.y", for example "1.3".
 *
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.TYPEALIAS
)
/**
 * BINARY retention records the version in compiled class files for dependent code, but hides it
 * from reflection.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
public annotation class b1(val version: String)
