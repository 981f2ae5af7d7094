/*
 * Callback interface receiving a changed configuration key with its new value.
 */
package app.config.remote

interface ConfigListener {
    fun onConfigChanged(key: String, value: Any)
}
