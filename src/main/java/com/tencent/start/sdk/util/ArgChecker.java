/*
 * Logs a warning naming the argument when the object is null, and does not throw, so the caller
 * carries on with the null value.
 */
package com.tencent.start.sdk.util;

import com.tencent.start.sdk.report.CGLogger;

public class ArgChecker {
    public static void checkNotNull(Object obj, String name) {
        if (obj == null) {
            CGLogger.cglogw("checkNotNull failed: " + name);
        }
    }
}
