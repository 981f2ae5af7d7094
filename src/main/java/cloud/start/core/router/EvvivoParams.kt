/*
 * Carries no fields; the private constructor makes create() the only way to get an instance, and
 * each call makes a new one.
 */
package cloud.start.core.router

/**
 * What the launch screen hands the script-page module ("/component/evvivo", an EvvivoPageRoute) when
 * it initialises it. The launch screen passes no settings of its own, so create() gives the empty set.
 */
class EvvivoParams private constructor() {
    companion object {
        @JvmStatic
        fun create(): EvvivoParams = EvvivoParams()
    }
}
