/*
 * Runs a one-time startup of plugin modules: attach stores the app context, its base context, a
 * class loader and a service binder in static fields, then, while holding lock, calls initialize,
 * which runs the core, module and bootstrap init methods in a fixed order with that class loader.
 * Static getters return the stored values.
 */
package plugin.host;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.IBinder;

import extension.ModuleInitA;
import core.CoreModuleInit;
import plugin.host.modules.first.entry.ModuleInitB;
import plugin.host.modules.second.entry.ModuleInitC;
import plugin.host.modules.third.entry.ModuleInitD;
import support.PluginLog;
import support.boot.PluginBootstrap;

public class PluginLauncher {
    public static volatile boolean initStarted = false;
    /**
     * Set only after every init call returns; initStarted alone blocks any later attempt, even
     * after a failure.
     */
    public static volatile boolean initialized = false;

    public final static byte[] lock = new byte[0];
    public static Context appContext;
    public static Context baseContext;
    public static ClassLoader classLoader;
    public static IBinder serviceBinder;

    public static void attach(Context appContext, ClassLoader classLoader, IBinder serviceBinder) {
        // The static fields are assigned before setup, so they are set once initialized is true.
        PluginLauncher.appContext = appContext;
        // Throws ClassCastException unless appContext is a ContextWrapper, which an Application
        // is.
        PluginLauncher.baseContext = ((ContextWrapper) appContext).getBaseContext();
        PluginLauncher.classLoader = classLoader;
        PluginLauncher.serviceBinder = serviceBinder;
        synchronized (lock) {
            initialize(classLoader);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

	/**
	 * 初始化组件
	 */
    public static boolean initialize(ClassLoader classLoader) {
        if (initStarted) {
            // Any later call returns the first attempt's outcome, so a failed start is never
            // retried.
            return initialized;
        }
        initStarted = true;
        try {
            CoreModuleInit.init(classLoader);
            ModuleInitA.init(classLoader);
            ModuleInitB.init(classLoader);
            ModuleInitC.init(classLoader);
            ModuleInitD.init(classLoader);
            PluginBootstrap.init(classLoader);

            initialized = true;
        } catch (Throwable e) {
            // Any Throwable, Errors included, is logged and swallowed, which leaves initialized
            // false.
            PluginLog.error("VPluginLauncher", e.getMessage(), e);
        }
        return initialized;

    }

    public static Context getBaseContext2() {
        return baseContext;
    }


    public static ClassLoader getClassLoader() {
        return classLoader;
    }

    public static Context getAppContext() {
        return appContext;
    }

}
