package core;

import support.PluginLog;

/** Runs first: keeps the host's shared class loader for the modules after it. */
public final class CoreModuleInit {
    public static void init(ClassLoader classLoader) {
        if (classLoader == null) {
            throw new IllegalArgumentException("no class loader from the host");
        }
        CoreModule.classLoader = classLoader;
        PluginLog.info("CoreModuleInit", "core module ready");
    }
}
