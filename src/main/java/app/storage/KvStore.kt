/*
 * Key-value contract that both MmkvStorage and SharedPrefsStorage implement. StorageManager
 * forwards each call to one of them, and every getter takes the value to return when the key is
 * absent.
 */
package app.storage

interface KvStore {
    fun getString(key: String, defValue: String?): String?
    fun getBoolean(key: String, defValue: Boolean): Boolean
    fun getFloat(key: String, defValue: Float): Float
    fun getInt(key: String, defValue: Int): Int
    fun getLong(key: String, defValue: Long): Long
    fun putString(key: String, value: String?)
    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putFloat(key: String, value: Float)
    fun remove(key: String)
    fun clear()
}
