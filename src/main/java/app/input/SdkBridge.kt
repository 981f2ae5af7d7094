/*
 * Interface the login listeners fetch from Koin; after authorization they call setUserId on it.
 */
package app.input

import android.content.Context

interface SdkBridge {
    fun init(context: Context, serverUrl: String, supplyId: String? = "")

    fun log(e: Throwable, size: Int)

    fun postCatchedException(e: Exception)

    fun setMemoryInfo(context: Context, memoryInfo: String)

    fun setUserId(id: String)

    fun testJavaCrash()
}
