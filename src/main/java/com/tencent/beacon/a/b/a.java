/*
 * Abstract task scheduler with one process-wide instance created lazily as i_2. That instance uses
 * a caller-supplied ScheduledExecutorService if a(ScheduledExecutorService) runs first, and the
 * default constructor otherwise. b() returns a second, separate i_2 held in a nested holder class.
 * Subclasses implement posting and the per-id methods, while the base keeps only a boolean flag.
 */
package com.tencent.beacon.a.b;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.ScheduledExecutorService;

public abstract class a {
    public static volatile a a_4;
    public boolean b = true;

    public static class a_2 {
        /**
         * Created when a_2 is first loaded, that is on the first b() call, and distinct from a_4.
         */
        public static final a a = new i_2();
    }

    public abstract void b(int id);

    /**
     * Creates a default i_2 only when none exists; nothing shown here replaces a_4 once it is set.
     */
    public static synchronized a a() {
        a taskScheduler;
        synchronized (a.class) {
            if (a_4 == null) {
                a_4 = new i_2();
            }
            taskScheduler = a_4;
        }
        return taskScheduler;
    }
    public static a b() {
        return a_2.a;
    }

    public abstract Handler a(int id);

    public abstract void a(@NonNull Runnable runnable);

    public abstract void a(long delayMillis, @NonNull Runnable runnable);

    public abstract void a(int id, long initialDelay, long period, @NonNull Runnable runnable);

    public abstract void a(boolean allowed);

    public abstract void a(int id, boolean enabled);

    public abstract void d();

    /**
     * Returns the flag, which stays true until b(boolean) changes it.
     */
    public boolean c() {
        return b;
    }

    public void b(boolean enabled) {
        this.b = enabled;
    }

    /**
     * Takes effect only if it runs before the first a() call; after that the given executor is
     * ignored.
     */
    public static synchronized void a(@NonNull ScheduledExecutorService scheduledExecutorService) {
        synchronized (a.class) {
            if (a_4 == null) {
                a_4 = new i_2(scheduledExecutorService);
            }
        }
    }
}
