/*
 * Holds status codes in a runtime-retained annotation; they interleave with ConfigSourceTypes
 * codes, 108 to 115, sharing none.
 */
package app.report.keys

@Retention(AnnotationRetention.RUNTIME)
annotation class StatusTypes {
    companion object {
        const val STATUS_108 = 108
        const val STATUS_109 = 109
        const val STATUS_110 = 110
        const val STATUS_112 = 112
        const val STATUS_114 = 114
    }
}
