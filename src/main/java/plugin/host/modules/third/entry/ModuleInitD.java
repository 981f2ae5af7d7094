/*
 * Starts one plug-in module. init calls CoreModule.require with this module's name, then marks it
 * started through a volatile flag and logs; PluginBootstrap reads the flag through isStarted.
 */
package plugin.host.modules.third.entry;

import core.CoreModule;
import support.PluginLog;

/** A plug-in module started by PluginLauncher after the core module; remembers that it has started. */
public final class ModuleInitD {
    private static volatile boolean started;

    public static void init(ClassLoader classLoader) {
        CoreModule.require("ModuleInitD");
        started = true;
        PluginLog.info("ModuleInitD", "module started");
    }

    public static boolean isStarted() {
        return started;
    }
}
