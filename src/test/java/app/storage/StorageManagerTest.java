/*
 * Checks that StorageManager values written by one instance can be read by new instances, in both
 * modes picked by the constructor's boolean, and that a removal lasts too.
 */
package app.storage;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StorageManagerTest {
    @Test
    public void valuesKeptByOneInstanceAreReadByANewOne() {
        Context context = RuntimeEnvironment.getApplication();
        // Both modes run in turn with the same keys. Each round writes and reads through instances
        // of its own mode only.
        for (boolean prefs : new boolean[] {false, true}) {
            StorageManager first = new StorageManager(context, prefs);
            first.putString("user", "u1");
            first.putLong("ts", 42L);
            first.putBoolean("flag", true);
            StorageManager again = new StorageManager(context, prefs);
            assertEquals("u1", again.getString("user", null));
            assertEquals(42L, again.getLong("ts", 0L));
            assertTrue(again.getBoolean("flag", false));
            again.remove("user");
            // A third instance made after the removal returns the supplied default, which shows
            // the removal lasted beyond the instance that made it.
            assertEquals("gone", new StorageManager(context, prefs).getString("user", "gone"));
        }
    }
}
