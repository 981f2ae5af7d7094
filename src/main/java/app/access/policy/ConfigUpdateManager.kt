/*
 * Holds the current config snapshot and passes each update, with the snapshot it replaced, to a
 * fixed list of modules; errors go to the same modules.
 */
package app.access.policy

import app.access.policy.config.ConfigSnapshot

/** Hands each delivered config, with the one before it, to the modules that apply it (the access policy's listener). */
object ConfigUpdateManager {
    interface CoreModuleInit {
        fun onConfigChanged(newConfig: ConfigSnapshot, oldConfig: ConfigSnapshot)
        fun onConfigError(reason: String)
    }

    private val modules: List<CoreModuleInit> = listOf(ConfigChangeListener())

    @Volatile var current = ConfigSnapshot(emptyMap())
        private set

    @JvmStatic fun update(snapshot: ConfigSnapshot) {
        // The first update's previous snapshot is the empty starting one.
        val old = current
        current = snapshot
        modules.forEach { it.onConfigChanged(snapshot, old) }
    }

    @JvmStatic fun fail(reason: String) = modules.forEach { it.onConfigError(reason) }
}
