/*
 * Checks under Robolectric that the Application built from the manifest is a CoreApplication, and
 * that its onCreate has already run by the time the test reads it, because INSTANCE holds that
 * same object.
 */
package com.tencent.start;

import android.app.Application;

import com.tencent.start.entry.CoreApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CoreApplicationTest {
    @Test
    public void manifestApplicationIsCreatedAndItsOnCreateRuns() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CoreApplication);
        // CoreApplication.onCreate sets INSTANCE.
        assertSame(app, CoreApplication.INSTANCE);
    }
}
