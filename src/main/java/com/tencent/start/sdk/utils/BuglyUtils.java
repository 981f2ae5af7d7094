/*
 * Forwards crash reports and user data to Bugly's CrashReport class through reflection, so neither
 * class needs to be present at compile time. Each method tries both known class names in turn. Any
 * failure to load a class, find the method or invoke it is caught and logged as a warning.
 */
package com.tencent.start.sdk.utils;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class BuglyUtils
{
    public static void postCatchedException(Throwable t)
    {
        String[] classNames = {
                "com.tencent.bugly.msdk.crashreport.CrashReport",
                "com.tencent.bugly.crashreport.CrashReport",
        };

        Log.d("BuglyUtils", "Load class begin");
        // The loop never stops early, so if both classes are loadable, both receive the call.
        for (int i = 0; i < classNames.length; i++) {
            String className = classNames[i];

            try {
                Class cls = Class.forName(className);
                Method method = cls.getMethod("postCatchedException", Throwable.class);
                // The target is null because the method is called as a static method.
                method.invoke(null, t);
            } catch (Exception e) {
                Log.w("BuglyUtils", "Error when invoke " + className + ".postCatchedException: " + e);
            }
        }
        Log.d("BuglyUtils", "Load class end");
    }

    public static void putUserData(Context context, String key, String value)
    {
        String[] classNames = {
                "com.tencent.bugly.msdk.crashreport.CrashReport",
                "com.tencent.bugly.crashreport.CrashReport",
        };

        Log.d("BuglyUtils", "Load class begin");
        for (int i = 0; i < classNames.length; i++) {
            String className = classNames[i];

            try {
                Class cls = Class.forName(className);
                Method method = cls.getMethod("putUserData", Context.class, String.class, String.class);
                method.invoke(null, context, key, value);
            } catch (Exception e) {
                Log.w("BuglyUtils", "Error when invoke " + className + ".putUserData: " + e);
            }
        }
        Log.d("BuglyUtils", "Load class end");
    }
}
