/*
 * Checks what the Application's start leaves behind. Every definition in the Koin root scope must
 * yield an instance. AppManager must count an activity while it is alive and drop it after
 * destroy.
 */
package com.tencent.start.entry

import android.app.Activity
import app.config3.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What the Application's start (CoreApplication through StartApplicationProxy) sets up. */
@RunWith(RobolectricTestRunner::class)
class StartApplicationProxyTest {
    @Test
    fun everyBindingOfTheStartedGraphResolves() {
        val scope = GlobalContext.get().koin.rootScope
        for (definition in scope.beanRegistry.getAllDefinitions()) {
            // The definition's own text is the failure message, so a definition that yields null
            // is named in the report.
            assertNotNull(definition.toString(), scope.get<Any>(definition.primaryType, null, null))
        }
    }

    @Test
    fun appManagerFollowsTheActivities() {
        // The count is read first, so the test compares against whatever is already running rather
        // than assuming zero.
        val started = AppManager.status
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(AppManager.activities.contains(controller.get()))
        assertEquals(started + 1, AppManager.status)
        assertTrue(AppManager.isActive())
        controller.pause().stop().destroy()
        assertFalse(AppManager.activities.contains(controller.get()))
        assertEquals(started, AppManager.status)
        assertFalse(AppManager.isActive())
    }
}
