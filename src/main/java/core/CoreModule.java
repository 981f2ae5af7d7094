package core;

import android.os.Binder;
import android.os.IBinder;

/** The core module's state that the later modules and the plug-in entry rely on. */
public final class CoreModule {
    /** The class loader the host shares with this plug-in; set by CoreModuleInit.init. */
    static volatile ClassLoader classLoader;

    /** Throws unless the core module has run, so a module started out of order fails. */
    public static ClassLoader require(String module) {
        if (classLoader == null) {
            throw new IllegalStateException(module + " started before the core module");
        }
        return classLoader;
    }

    /** The binder the plug-in entry hands back to its host; the host asks it for services by name. */
    public abstract static class CoreModuleInit extends Binder {
        public abstract IBinder queryBinder(String name);
    }
}
