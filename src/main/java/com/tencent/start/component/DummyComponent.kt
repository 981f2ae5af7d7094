/*
 * Implements SdkBridge with every method body left empty, so initialization, user and memory info,
 * crash tests, exception reports and logging all do nothing.
 */
package com.tencent.start.component

import android.content.Context
import app.input.SdkBridge

class DummyComponent : SdkBridge {
    override fun init(context: Context, serverUrl: String, supplyId: String?) {
    }

    override fun setUserId(id: String) {

    }

    override fun setMemoryInfo(context: Context, memoryInfo: String) {

    }

    override fun testJavaCrash() {
    }

    override fun postCatchedException(e: java.lang.Exception) {
    }

    override fun log(e: Throwable, size: Int)  {
    }
}
