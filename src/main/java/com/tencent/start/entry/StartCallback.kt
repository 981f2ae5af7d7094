package com.tencent.start.entry

/**
 * Start SDK callback
 */
interface StartCallback {

    /**
     * Event callback
     *
     * @param event event name
     */
    fun onEvent(event: String)

    /**
     * Call transfer data
     *
     * @param data transferred data
     */
    fun onData(data: Any)
}
