/*
 * Declares three annotation classes that are kept in class files but are not visible to reflection
 * (BINARY retention), plus a sentinel object and an already-initialized Lazy.
 */
package h

import kotlin.reflect.KClass

/** The renamed standard library's marker: the declaration was experimental under [markerClass] before. */
@Retention(AnnotationRetention.BINARY)
annotation class l2(vararg val markerClass: KClass<out Annotation>)

/** The renamed standard library's marker for its experimental API. */
@Retention(AnnotationRetention.BINARY)
annotation class o

/** The renamed standard library's marker: a function that is only inlined. */
@Retention(AnnotationRetention.BINARY)
annotation class p

/** The value a lazy holds before its initializer has run. */
internal object z1 {
    /**
     * A fresh Any() equals only itself, so an identity check against a cannot match any real
     * value.
     */
    @JvmField val a = Any()
}

/** A lazy that already holds its value (what a serialized [a1] is written as). */
internal class t<T>(override val value: T) : Lazy<T>, java.io.Serializable {
    /**
     * Always true, since the value is given at construction and nothing is left to compute.
     */
    override fun isInitialized(): Boolean = true
    override fun toString(): String = value.toString()
}
