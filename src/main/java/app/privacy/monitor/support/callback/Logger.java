/*
 * Offers three log levels (info, debug, error), each taking a tag and message, with or without a
 * Throwable.
 */
package app.privacy.monitor.support.callback;

/** Where the privacy monitor writes its log; the app hands one in through MonitorConfig. */
public interface Logger {
    void i(String tag, String msg);
    void i(String tag, String msg, Throwable tr);
    void d(String tag, String msg);
    void d(String tag, String msg, Throwable tr);
    void e(String tag, String msg);
    void e(String tag, String msg, Throwable tr);
}
