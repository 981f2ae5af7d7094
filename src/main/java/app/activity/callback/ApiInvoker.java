package app.activity.callback;

import android.content.pm.PackageManager;

/**
 * Performs the named API call for one registered module name.
 */
public interface ApiInvoker<T> {

    /**
     * The target and args are passed through untyped. Implementations must check their count and
     * types.
     */
    T invoke(String apiName, Object target, Object... args) throws PackageManager.NameNotFoundException;

    String getName();

}
