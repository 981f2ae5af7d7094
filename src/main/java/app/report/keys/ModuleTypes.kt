/*
 * Holds the single module code as a constant in a runtime-retained annotation.
 */
package app.report.keys

@Retention(AnnotationRetention.RUNTIME)
annotation class ModuleTypes {
    companion object {
        const val MODULE_1001 = 1001
    }
}
