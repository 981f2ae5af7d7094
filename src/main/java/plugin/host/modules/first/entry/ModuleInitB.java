/*
 * Starts one plug-in module. init calls CoreModule.require with its name first, and only after
 * that call returns does it set the volatile started flag and log, which PluginBootstrap then
 * checks.
 */
package plugin.host.modules.first.entry;

import core.CoreModule;
import support.PluginLog;

/** A plug-in module started by PluginLauncher after the core module; remembers that it has started. */
public final class ModuleInitB {
    private static volatile boolean started;

    public static void init(ClassLoader classLoader) {
        CoreModule.require("ModuleInitB");
        started = true;
        PluginLog.info("ModuleInitB", "module started");
    }

    public static boolean isStarted() {
        return started;
    }
}
