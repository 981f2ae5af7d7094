/*
 * Single-method hook that takes no input and returns nothing.
 */
package app.config.callback

interface ConfigRefreshAction {
    fun execute()
}
