/*
 * Implements KvStore on Android SharedPreferences, opening the private file named by applicationId
 * on every call instead of holding a reference. Each put, remove and clear ends with apply(), so
 * memory updates at once while the disk write happens asynchronously. None of these calls reports
 * a result or error to the caller.
 */
package app.storage

import android.content.Context

class SharedPrefsStorage(
        val context: Context,
        val applicationId: String
) : KvStore {
    /**
     * Within a process, getSharedPreferences returns the same cached instance for a given name.
     * Repeated lookups therefore read one in-memory map rather than reloading the file.
     */
    override fun getString(key: String, defValue: String?): String? =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).getString(key, defValue)
    override fun putString(key: String, value: String?) =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).edit().putString(key, value).apply()

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).getBoolean(key, defValue)
    override fun putBoolean(key: String, value: Boolean) =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()

    override fun getInt(key: String, defValue: Int): Int =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).getInt(key, defValue)
    override fun putInt(key: String, value: Int) =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).edit().putInt(key, value).apply()

    override fun getLong(key: String, defValue: Long): Long =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).getLong(key, defValue)
    override fun putLong(key: String, value: Long) =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).edit().putLong(key, value).apply()

    override fun getFloat(key: String, defValue: Float): Float =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).getFloat(key, defValue)
    override fun putFloat(key: String, value: Float) =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).edit().putFloat(key, value).apply()

    override fun remove(key: String) =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).edit().remove(key).apply()

    /**
     * This removes every key in the file, not only keys written through this class, so any other
     * code using the same applicationId file loses its entries too.
     */
    override fun clear() =
            context.getSharedPreferences(applicationId, Context.MODE_PRIVATE).edit().clear().apply()
}
