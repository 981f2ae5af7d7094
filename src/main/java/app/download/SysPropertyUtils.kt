/*
 * Reads and writes Android system properties by calling the hidden android.os.SystemProperties get
 * and set methods through reflection. Each Method is looked up once on first use and cached in a
 * volatile field under a class-level lock. Both operators log failures through Logger rather than
 * throwing, so callers can write SysPropertyUtils[prop, default] and SysPropertyUtils[prop] =
 * value without a try block.
 */
package app.download

import app.log.Logger
import java.lang.reflect.Method

object SysPropertyUtils {
    /**
     * Volatile so that a Method published inside the synchronized block is seen by threads that
     * read it outside the lock.
     */
    @Volatile
    private var setMethod: Method? = null

    @Volatile
    private var getMethod: Method? = null

    operator fun get(prop: String, defaultValue: String): String {
        return try {
            // Double-checked: the outer test avoids locking after the first lookup, and the inner
            // one stops two racing threads from both resolving the method.
            if (getMethod == null) {
                synchronized(SysPropertyUtils::class.java) {
                    if (getMethod == null) {
                        val cls = Class.forName("android.os.SystemProperties")
                        getMethod = cls.getDeclaredMethod(
                            "get", *arrayOf<Class<*>>(
                                String::class.java,
                                String::class.java
                            )
                        )
                    }
                }
            }
            // A null result fails the String cast, and the catch turns that into defaultValue like
            // any other error.
            getMethod?.invoke(null, *arrayOf<Any>(prop, defaultValue)) as String
        } catch (e: Exception) {
            Logger.error(
                "Error when SysPropertyUtils.get($prop, $defaultValue)",
                e
            )
            defaultValue
        }
    }

    operator fun set(prop: String, value: String) {
        try {
            if (setMethod == null) {
                synchronized(SysPropertyUtils::class.java) {
                    if (setMethod == null) {
                        val cls = Class.forName("android.os.SystemProperties")
                        setMethod = cls.getDeclaredMethod(
                            "set", *arrayOf<Class<*>>(
                                String::class.java,
                                String::class.java
                            )
                        )
                    }
                }
            }
            // A failing or rejected write is only logged, so callers get no signal that the
            // property was not changed.
            setMethod?.invoke(null, *arrayOf<Any>(prop, value))
        } catch (e: Exception) {
            Logger.error(
                "Error when SysPropertyUtils.set($prop, $value)",
                e
            )
        }
    }
}
