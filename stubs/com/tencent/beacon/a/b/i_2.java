// Stand-in for part of the maker's Beacon SDK (com.tencent.beacon, not taken from a registry): the internals that
// the Beacon files of this tree (com/tencent/beacon/a) call.
package com.tencent.beacon.a.b;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Beacon's task scheduler: runs tasks on a scheduled pool (each wrapped in h_2, so a failure is logged, not
 * thrown), periodic tasks under an id that can be paused or stopped, and hands out a Handler thread per id.
 * While not allowed (a(false)) new tasks are dropped.
 */
final class i_2 extends a {
    private static final AtomicInteger errors = new AtomicInteger();
    private final ScheduledExecutorService pool;
    private final SparseArray<ScheduledFuture<?>> periodic = new SparseArray<>();
    private final SparseArray<Boolean> paused = new SparseArray<>();
    private final SparseArray<Handler> handlers = new SparseArray<>();
    private volatile boolean allowed = true;

    i_2() {
        this(Executors.newScheduledThreadPool(2));
    }

    i_2(ScheduledExecutorService pool) {
        this.pool = pool;
    }

    static AtomicInteger e() {
        return errors;
    }

    @Override
    public synchronized Handler a(int id) {
        Handler handler = handlers.get(id);
        if (handler == null) {
            HandlerThread thread = new HandlerThread("beacon-" + id);
            thread.start();
            handler = new Handler(thread.getLooper());
            handlers.put(id, handler);
        }
        return handler;
    }

    @Override
    public void a(Runnable runnable) {
        if (allowed) pool.execute(new h_2(this, runnable));
    }

    @Override
    public void a(long delayMillis, Runnable runnable) {
        if (allowed) pool.schedule(new h_2(this, runnable), delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void a(int id, long initialDelay, long period, Runnable runnable) {
        if (!allowed) return;
        b(id);
        Runnable task = new h_2(this, runnable);
        periodic.put(id, pool.scheduleAtFixedRate(() -> {
            if (!Boolean.TRUE.equals(paused.get(id))) task.run();
        }, initialDelay, period, TimeUnit.MILLISECONDS));
    }

    @Override
    public void a(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public synchronized void a(int id, boolean enabled) {
        paused.put(id, !enabled);
    }

    @Override
    public synchronized void b(int id) {
        ScheduledFuture<?> future = periodic.get(id);
        if (future != null) future.cancel(false);
        periodic.remove(id);
    }

    @Override
    public synchronized void d() {
        for (int i = 0; i < periodic.size(); i++) periodic.valueAt(i).cancel(false);
        periodic.clear();
    }
}
