/*
 * Reports whether the current runtime is 64-bit by asking dalvik.system.VMRuntime through
 * reflection. The answer is cached for the life of the process, and reads go through is64Bit,
 * which computes the value at most once under LOCK.
 */
package app.download

import android.os.Build

object VmUtils {
    @Volatile
    private var is64BitCache: Boolean? = null
    private val LOCK = ByteArray(0)

    /**
     * Gets the runtime instance via getRuntime and then calls is64Bit on it. Below API 21, or when
     * any reflective step throws or returns a non-Boolean, the answer is false.
     */
    private val is64BitRuntime: Boolean
        get() {
            var result = false
            try {
                if (Build.VERSION.SDK_INT < 21) {
                    return false
                }
                val cls = Class.forName("dalvik.system.VMRuntime")
                val runtimeMethod = cls.getDeclaredMethod("getRuntime")
                if (runtimeMethod != null) {
                    val runtime = runtimeMethod.invoke(null)
                    if (runtime != null) {
                        val is64Bit = cls.getDeclaredMethod("is64Bit")
                        if (is64Bit != null) {
                            val resultObj = is64Bit.invoke(runtime)
                            if (resultObj is Boolean) {
                                result = resultObj
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // reflection unavailable: treated as not 64-bit
            }
            return result
        }

    /**
     * A false produced by a reflection failure is cached like a real answer and is never retried.
     */
    val is64Bit: Boolean
        get() {
            if (is64BitCache != null) {
                return is64BitCache!!
            }
            synchronized(LOCK) {
                if (is64BitCache == null) {
                    is64BitCache = is64BitRuntime
                }
                return is64BitCache!!
            }
        }
}
