/*
 * Initialises the privacy monitor through PMonitorHelper and checks how it answers monitored
 * calls. Some calls are passed through and recorded as normal, some are answered from stored
 * values, and some are banned without running. PrivacyMonitor.records keeps every call in order,
 * with its module, name and strategy. The debug key monitor counts calls only after MonitorGate is
 * enabled and refreshed.
 */
package com.lanvenex.game.start.pmonitor

import android.os.Build
import app.monitor.MonitorGate
import app.monitor.keys.KeyMonitor
import app.privacy.monitor.core.PrivacyMonitor
import app.privacy.monitor.core.config.MonitorConfig
import app.privacy.monitor.support.device.DeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PMonitorHelperTest {
    @Test
    fun theMonitorRecordsEachMonitoredCallAndAnswersByItsRule() {
        // After this call, one model read has already been recorded with the normal strategy, as
        // the first record below shows.
        PMonitorHelper.initPMonitor(RuntimeEnvironment.getApplication(), "guid-1", "example.com")

        // The helper read the model for its properties before switching the policy on: called through.
        assertEquals(Build.MODEL, PrivacyMonitor.getProperty(MonitorConfig.PropertyKey.SYS_MODEL))
        // The model rule stores the value: the second call answers from storage.
        assertEquals(Build.MODEL, DeviceInfo.getModel())
        // The lambda's "read again" is never returned, because the stored model answers in its
        // place.
        assertEquals(Build.MODEL, PrivacyMonitor.invoke("BU#MODEL") { "read again" })
        // The IMEI rule bans the call: the read never runs.
        assertNull(PrivacyMonitor.invoke("TM#G_IM") { error("banned call ran") })

        val strategies = PrivacyMonitor.records.map { "${it.api.module}/${it.api.name}:${it.strategy}" }
        // One record per monitored call in call order: the helper's own model read is normal, the
        // two later model reads are storage, and the IMEI read is ban.
        assertEquals(listOf("device/BU#MODEL:normal", "device/BU#MODEL:storage", "device/BU#MODEL:storage", "device/TM#G_IM:ban"), strategies)
        // The helper sets up a debug monitor, so the key monitor counts the calls.
        MonitorGate.setEnabled(true)
        // The counts are read after refresh, with the gate on. The three model records make a
        // count of 3, and the banned IMEI call is kept under its own key.
        MonitorGate.refresh()
        assertEquals(3, KeyMonitor.counts["device/BU#MODEL"])
    }
}
