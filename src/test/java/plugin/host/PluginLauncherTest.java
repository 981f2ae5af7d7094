/*
 * Calls Entry.create with the application, this test's class loader and a new Binder. It then
 * checks, through static state, that PluginLauncher and PluginBootstrap ended up initialised and
 * booted, and that they hold the application's very base context and the very binder passed in.
 */
package plugin.host;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.IBinder;

import com.evvira.rogers.vplugin.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.CoreModule;
import support.boot.PluginBootstrap;

@RunWith(RobolectricTestRunner.class)
public class PluginLauncherTest {
    @Test
    public void theHostsEntryAttachesTheLauncherWhichStartsItsModulesInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        ClassLoader loader = getClass().getClassLoader();
        IBinder hostBinder = new Binder();
        IBinder module = Entry.create(app, loader, hostBinder);

        assertTrue(PluginLauncher.isInitialized());
        assertTrue(PluginBootstrap.isBooted());
        assertSame(app.getBaseContext(), PluginLauncher.getBaseContext2());
        assertSame(hostBinder, PluginLauncher.serviceBinder);
        // The cast fails unless Entry.create returned a CoreModuleInit, and that object's query
        // for "any" must not return null.
        assertNotNull(((CoreModule.CoreModuleInit) module).queryBinder("any"));
    }
}
