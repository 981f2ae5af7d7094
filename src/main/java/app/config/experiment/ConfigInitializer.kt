/*
 * Holds one shared AtomicBoolean that starts false; callers get the object itself and read or set
 * it directly.
 */
package app.config.experiment

import java.util.concurrent.atomic.AtomicBoolean

/** The privacy monitor's experiment switch: whether this install takes part in the extra report; off until set. */
object ConfigInitializer {
    private val experimentFlag = AtomicBoolean(false)

    @JvmStatic fun getExperimentFlag(): AtomicBoolean = experimentFlag
}
