/*
 * Keeps values in one in-memory map keyed by string and shared by every caller of this object, so
 * entries last only as long as the process.
 */
package app.common.util

/**
 * 临时存储区 用于数据存储
 */
object ExtraStore {
    private val store = HashMap<String, Any>()

    fun put(key: String, value: Any?) {
        // Storing null deletes the key instead of keeping a null entry.
        if (value == null) {
            store.remove(key)
        } else {
            store[key] = value
        }
    }

    fun <T> get(key: String): T? {
        // An absent key yields null.
        return if (store.containsKey(key)) store[key] as? T
        else null
    }

    const val KEY_USER_LOGIN_TYPE = "user_login_type_context"
    const val KEY_LAST_USER = "last_user"
    const val KEY_LOGIN_DIALOG_REASON = "login_dialog_reason"
    const val KEY_AREA_VALID = "area_valid"
    const val KEY_QIMEI_RESULT = "qimei_result"
    const val KEY_PREVIOUS_TOURIST = "previous_tourist"
}
