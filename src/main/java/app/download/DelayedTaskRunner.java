/*
 * Wraps an Android Handler so that the message queue holds posted Runnables and the message
 * callback only through weak references. Each post creates a RunnableNode linked right after a
 * sentinel head; the node keeps the strong reference to the Runnable, and the Handler only queues
 * the node's WeakRunnable. When that WeakRunnable runs it unlinks its node first and then runs the
 * task if it still exists. removeCallbacks finds and unlinks nodes by identity, then removes their
 * WeakRunnable from the queue. All list changes go through one shared ReentrantLock.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DelayedTaskRunner {
    /**
     * Sentinel node with a null runnable; it never runs and only anchors the list. New nodes go
     * right after it, so the list runs newest first.
     */
    @VisibleForTesting
    public final RunnableNode head;

    /**
     * Passed to head and to every node, so a single lock guards the whole list.
     */
    public Lock lock = new ReentrantLock();
    // Handler.Callback is not hold by handler
    public final Handler.Callback callback;
    /**
     * The handler only gets a WeakReference to the callback; the callback field keeps it reachable
     * for as long as this runner is.
     */
    public final WeakCallbackHandler handler;

    public DelayedTaskRunner() {
        head = new RunnableNode(lock, null);
        callback = null;
        handler = new WeakCallbackHandler();
    }

    /**
     * With a null callback the handler still gets a non-null WeakReference whose get() is null, so
     * handleMessage drops every message, the same as the no-callback constructor.
     */
    public DelayedTaskRunner(@Nullable Handler.Callback callback) {
        head = new RunnableNode(lock, null);
        this.callback = callback;
        handler = new WeakCallbackHandler(new WeakReference<Handler.Callback>(callback));
    }

    public DelayedTaskRunner(@NonNull Looper looper) {
        head = new RunnableNode(lock, null);
        callback = null;
        handler = new WeakCallbackHandler(looper);
    }

    public DelayedTaskRunner(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        head = new RunnableNode(lock, null);
        this.callback = callback;
        handler = new WeakCallbackHandler(looper, new WeakReference<>(callback));
    }

    private WeakRunnable wrap(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        RunnableNode node = new RunnableNode(lock, runnable);
        head.insertFront(node);
        return node.task;
    }

    /**
     * Returns the Handler's result; if it is false, the node stays linked until removeCallbacks
     * finds it.
     */
    public final boolean post(@NonNull Runnable r) {
        return handler.post(wrap(r));
    }
    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return handler.postAtTime(wrap(r), uptimeMillis);
    }
    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        return handler.postAtTime(wrap(r), token, uptimeMillis);
    }
    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrap(r), delayMillis);
    }
    public final boolean postAtFrontOfQueue(Runnable r) {
        return handler.postAtFrontOfQueue(wrap(r));
    }
    /**
     * Each find call unlinks and returns one matching node, so the loop removes every pending post
     * of r, one queue entry per node, and stops when find returns null.
     */
    public final void removeCallbacks(Runnable r) {
        WeakRunnable after;
        while ((after = head.find(r)) != null) {
            handler.removeCallbacks(after);
        }
    }
    /**
     * Only the newest matching node is looked up, and find unlinks it before the token is checked;
     * its queue entry is removed only if it was posted with this token.
     */
    public final void removeCallbacks(Runnable r, Object token) {
        WeakRunnable after = head.find(r);
        if (after != null) {
            handler.removeCallbacks(after, token);
        }
    }

    /**
     * Messages go straight to the handler with no node; they reach the weakly held callback
     * through WeakCallbackHandler.handleMessage.
     */
    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }
    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }
    public final void removeMessages(int what, Object object) {
        handler.removeMessages(what, object);
    }
    /**
     * Acts on the handler queue only; nodes of Runnables removed this way stay linked after head.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object object) {
        return handler.hasMessages(what, object);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    /**
     * The object the Handler actually queues: it holds weak references to the caller's Runnable
     * and to its node, so the queue by itself keeps neither alive.
     */
    public static class WeakRunnable implements Runnable {
        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // The node is unlinked before the task runs, so a task that posts itself again gets a
            // fresh node, and find cannot return the one now running.
            Runnable runnable = runnableRef.get();
            RunnableNode node = nodeRef.get();
            // A null node or runnable means it was already collected; that part of the run is then
            // skipped.
            if (node != null) {
                node.remove();
            }
            if (runnable != null ) {
                runnable.run();
            }
        }
    }

    /**
     * Doubly linked list node whose prev and next are only changed under the shared lock; while
     * linked, it holds the strong reference that keeps its Runnable alive.
     */
    public static class RunnableNode {
        @Nullable
        public RunnableNode prev;
        @Nullable
        public RunnableNode next;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final WeakRunnable task;

        @NonNull
        public Lock lock;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The WeakRunnable is built once per node, so the object later passed to
            // removeCallbacks is the same one that was posted, and Handler matches it by identity.
            this.task = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Calling this on a node that is already unlinked changes nothing, because both links are
         * null. Clearing next and prev also drops this node's hold on its neighbours.
         */
        public WeakRunnable remove() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }

                if (next != null) {
                    next.prev = prev;
                }

                next = prev = null;
            } finally {
                lock.unlock();
            }

            return task;
        }

        /**
         * Splices node in right after this one: for head→A, inserting B gives head→B→A, with
         * A.prev = B and B.prev = head.
         */
        public void insertFront(@NonNull RunnableNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = node;
                }
                node.next = next;
                next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
        }

        @Nullable
        public WeakRunnable find(Runnable r) {
            lock.lock();
            try {
                RunnableNode node = next;
                while(node != null) {
                    if (node.runnable == r) {
                        // remove takes the same lock again from this thread; that works because
                        // ReentrantLock is reentrant, and a non-reentrant lock would deadlock
                        // here.
                        return node.remove();
                    }
                    node = node.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * Handler whose handleMessage forwards messages to a weakly referenced Callback; posted
     * Runnables run through Handler's own dispatch, not through this method.
     */
    public static class WeakCallbackHandler extends Handler {
        public final WeakReference<Handler.Callback> callbackRef;

        /**
         * Without a Looper argument, Handler binds to the calling thread's Looper and throws if
         * that thread has none.
         */
        public WeakCallbackHandler() {
            this.callbackRef = null;
        }

        public WeakCallbackHandler(Looper loop) {
            super(loop);
            this.callbackRef = null;
        }

        public WeakCallbackHandler(WeakReference<Handler.Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        public WeakCallbackHandler(Looper loop, WeakReference<Handler.Callback> callbackRef) {
            super(loop);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // A missing reference and a collected callback both mean the message is silently
            // dropped.
            if (callbackRef == null) {
                return;
            }

            Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }

            callback.handleMessage(msg);
        }
    }

}
