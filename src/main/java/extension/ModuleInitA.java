/*
 * Starts one plug-in module. init first calls CoreModule.require with the module's name, then sets
 * the volatile started flag and logs. isStarted lets PluginBootstrap read that flag from any
 * thread.
 */
package extension;

import core.CoreModule;
import support.PluginLog;

/** A plug-in module started by PluginLauncher after the core module; remembers that it has started. */
public final class ModuleInitA {
    private static volatile boolean started;

    public static void init(ClassLoader classLoader) {
        CoreModule.require("ModuleInitA");
        started = true;
        PluginLog.info("ModuleInitA", "module started");
    }

    public static boolean isStarted() {
        return started;
    }
}
