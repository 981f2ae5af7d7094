/*
 * Holds one result type code as a constant in a runtime-retained annotation.
 */
package app.report.keys

@Retention(AnnotationRetention.RUNTIME)
annotation class ResultTypes {
    companion object {
        const val TYPE_102 = 102
    }
}
