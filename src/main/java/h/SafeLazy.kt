/*
 * Implements Lazy by running the initializer on the first read of value and storing its result
 * with a compare-and-set on field c through the updater e. Several threads may run the initializer
 * at once. Only the first to move c away from z1.a keeps its result and clears b; the others
 * return that stored value.
 */
package h

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("UNCHECKED_CAST")
class a1<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile private var b: (() -> T)? = initializer
    @Volatile private var c: Any? = z1.a

    private val d: Any = z1.a

    override val value: T
        get() {
            // Fast path: once c differs from z1.a, the stored value is returned without running
            // the initializer.
            if (c !== z1.a) {
                return c as T
            }

            b?.apply {
                invoke().let { v ->
                    // publish the result only if no other thread has stored one first
                    if (e.compareAndSet(this@a1, z1.a, v)) {
                        b = null
                        return v
                    }
                }
            }

            return c as T
        }

    override fun isInitialized(): Boolean = c !== z1.a

    override fun toString(): String =
            if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun b(): Any = t(value)

    companion object {
        private val e =
                AtomicReferenceFieldUpdater.newUpdater(
                        a1::class.java,
                        Any::class.java,
                        "c"
                )
    }
}
