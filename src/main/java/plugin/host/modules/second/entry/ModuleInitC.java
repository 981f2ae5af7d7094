/*
 * Starts one plug-in module. CoreModule.require runs first; when it returns, the volatile started
 * flag is set and a log line written, and isStarted exposes that flag to PluginBootstrap's check.
 */
package plugin.host.modules.second.entry;

import core.CoreModule;
import support.PluginLog;

/** A plug-in module started by PluginLauncher after the core module; remembers that it has started. */
public final class ModuleInitC {
    private static volatile boolean started;

    public static void init(ClassLoader classLoader) {
        CoreModule.require("ModuleInitC");
        started = true;
        PluginLog.info("ModuleInitC", "module started");
    }

    public static boolean isStarted() {
        return started;
    }
}
