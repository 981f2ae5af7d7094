/*
 * Holds integer action codes as compile-time constants inside a runtime-retained annotation's
 * companion object.
 */
package app.report.keys

@Retention(AnnotationRetention.RUNTIME)
annotation class ActionTypes {
    companion object {
        const val ACTION_103 = 103
        const val ACTION_104 = 104
        const val ACTION_105 = 105
        const val ACTION_106 = 106
        const val ACTION_107 = 107
    }
}
