/*
 * Holds the settings that the host passes to StartEntry.initConfig, all of them filled in through
 * the nested Builder. initConfig reads hostMap as the JSON for URL overrides, and getHostPkg reads
 * hostApp.
 */
package com.tencent.start.entry

import android.app.Application

class StartInitConfig {
    private var hostApplication: Application? = null
    val hostApp: Application?
        get() {
            return hostApplication
        }
    /**
     * Only build() can assign this field; its content must be the JSON shape that
     * StartEntry.initConfig expects.
     */
    var hostMap: String? = null
        private set

    private var callback: StartCallback? = null

    class Builder {
        private var callback: StartCallback? = null
        private var hostApplication: Application? = null
        private var hostMap: String? = null

        fun setCallback(callback: StartCallback): Builder {
            this.callback = callback
            return this
        }

        fun setHostMap(hostMap: String): Builder {
            this.hostMap = hostMap
            return this
        }

        fun setHostApp(context: Application): Builder {
            this.hostApplication = context
            return this
        }

        /**
         * Anything not set on the Builder stays null in the config.
         */
        fun build(): StartInitConfig {
            return StartInitConfig().also {
                it.callback = callback
                it.hostMap = hostMap
                it.hostApplication = hostApplication
            }
        }
    }
}
