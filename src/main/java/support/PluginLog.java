/*
 * Forwards info and error lines, with their tag and throwable, straight to Logger, adding no state
 * or filtering.
 */
package support;

import app.log.Logger;

/** The plug-in modules' log, written through the app's logger with the module's tag. */
public final class PluginLog {
    public static void info(String tag, String msg) {
        Logger.info(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Logger.error(tag, msg, e);
    }
}
