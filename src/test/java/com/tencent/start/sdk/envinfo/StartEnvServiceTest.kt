/*
 * Checks that MemoryMonitor connects to StartEnvService once the engine's first usage query runs.
 * The test confirms the service is declared, wires up the binder that a bind to it should return,
 * and resets MemoryMonitor so the query starts with no connection.
 */
package com.tencent.start.sdk.envinfo

import android.content.Intent
import android.os.Looper
import com.tencent.start.sdk.jni.StartNativeManager
import com.tencent.start.sdk.memory.MemoryMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The engine's first CPU or memory query binds the declared StartEnvService; the queries then read its figures. */
@RunWith(RobolectricTestRunner::class)
class StartEnvServiceTest {
    @Test
    fun theEnginesUsageQueryBindsTheService() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, StartEnvService::class.java)
        assertTrue(app.packageManager.queryIntentServices(intent, 0).isNotEmpty())
        // The system's part: a bind to the declared service gets that service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component,
            Robolectric.setupService(StartEnvService::class.java).onBind(intent))
        MemoryMonitor.release()
        MemoryMonitor.setContext(app)
        // The first CPU query reads 0 before any connection exists. Running the looper then
        // delivers the bound connection.
        assertEquals(0f, StartNativeManager.frameworkGetCPUUsage())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MemoryMonitor.STATE_CONNECTED, MemoryMonitor.state)
        // Once connected, the memory figure is non-negative.
        assertTrue(StartNativeManager.frameworkGetRamUsage() >= 0f)
    }
}
