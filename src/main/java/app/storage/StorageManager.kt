/*
 * Wraps one KvStore chosen at construction and forwards every call to it unchanged. With prefs
 * true it uses SharedPrefsStorage; otherwise it uses MmkvStorage, both named by the package name.
 */
package app.storage

import android.content.Context

class StorageManager(val context: Context, val prefs: Boolean = false) {

    /**
     * The default path runs MmkvStorage's init, including MMKV setup and the one-time
     * SharedPreferences import.
     */
    private var store: KvStore = if (prefs) SharedPrefsStorage(context, context.packageName) else MmkvStorage(context, context.packageName)
    fun getString(key: String, defValue: String?): String? = store.getString(key, defValue)
    /**
     * The !! turns a null result from the store into a NullPointerException rather than returning
     * null.
     */
    fun getStringNonNull(key: String, defValue: String): String = store.getString(key, defValue)!!
    fun getBoolean(key: String, defValue: Boolean): Boolean = store.getBoolean(key, defValue)
    fun getFloat(key: String, defValue: Float): Float = store.getFloat(key, defValue)
    fun getInt(key: String, defValue: Int): Int = store.getInt(key, defValue)
    fun getLong(key: String, defValue: Long): Long = store.getLong(key, defValue)
    fun remove(key: String) = store.remove(key)
    fun clear() = store.clear()
    fun putString(key: String, value: String?) = store.putString(key, value)
    fun putBoolean(key: String, value: Boolean) = store.putBoolean(key, value)
    fun putInt(key: String, value: Int) = store.putInt(key, value)
    fun putLong(key: String, value: Long) = store.putLong(key, value)
    fun putFloat(key: String, value: Float) = store.putFloat(key, value)
}
