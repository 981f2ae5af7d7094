/*
 * Holds integer config source codes as constants in a runtime-retained annotation's companion.
 */
package app.report.keys

@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigSourceTypes {
    companion object {
        const val SOURCE_111 = 111
        const val SOURCE_113 = 113
        const val SOURCE_115 = 115
    }
}
