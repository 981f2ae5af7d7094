/*
 * Wraps a Runnable so any Throwable it throws is caught instead of reaching the thread running it.
 * Each failure is logged locally and, while a counter from i_2.e() stays below 100, also passed to
 * g_2 with code 599.
 */
package com.tencent.beacon.a.b;

public class h_2 implements Runnable {
    public final i_2 b;
    public final Runnable a;

    public h_2(i_2 ownerInstance, Runnable runnable) {
        this.b = ownerInstance;
        this.a = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.a.run();
        } catch (Throwable throwable) {
            // only the first failures are reported
            if(i_2.e().addAndGet(1) < 100) {
                g_2 config = g_2.e();
                config.a("599", "[task] run occur error!", throwable);
            }

            com.tencent.beacon.base.util.e.a(throwable.getMessage());
            com.tencent.beacon.base.util.c.a(throwable);
        }
    }
}
