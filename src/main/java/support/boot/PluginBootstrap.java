/*
 * Boots the plug-in only in the right order. init requires the core module, then demands that all
 * four ModuleInit classes already report started, and only then sets the volatile booted flag and
 * logs.
 */
package support.boot;

import core.CoreModule;
import extension.ModuleInitA;
import plugin.host.modules.first.entry.ModuleInitB;
import plugin.host.modules.second.entry.ModuleInitC;
import plugin.host.modules.third.entry.ModuleInitD;
import support.PluginLog;

/** Runs last: the plug-in is booted once the core and every module before it have started. */
public final class PluginBootstrap {
    private static volatile boolean booted;

    public static void init(ClassLoader classLoader) {
        CoreModule.require("PluginBootstrap");
        // If any module has not finished init, this throws and booted stays false, so all four
        // module inits must run first.
        if (!(ModuleInitA.isStarted() && ModuleInitB.isStarted() && ModuleInitC.isStarted() && ModuleInitD.isStarted())) {
            throw new IllegalStateException("PluginBootstrap ran before its modules");
        }
        booted = true;
        PluginLog.info("PluginBootstrap", "plug-in booted");
    }

    public static boolean isBooted() {
        return booted;
    }
}
