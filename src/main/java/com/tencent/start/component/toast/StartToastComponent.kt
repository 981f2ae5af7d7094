/*
 * Queues ToastTask items by priority and shows them one at a time on a root view owned by a
 * SplashActivity. enqueue stamps each task with a rising sequence id under the queue lock and,
 * when that add leaves exactly one task queued, launches a main-thread coroutine that shows the
 * head unless a toast is already showing. showToast shows a task and schedules its dismissal after
 * its duration; that dismissal polls the next task, so the queue drains as a chain. init must run
 * before the first show, and ON_DESTROY of the owner calls uninit, which cancels pending
 * dismissals and empties the queue.
 */
package com.tencent.start.component.toast

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.debugsettings.SplashActivity
import app.download.DelayedTaskRunner
import app.toast.ToastTask
import app.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Comparator
import java.util.PriorityQueue

class StartToastComponent {
    companion object {
        const val TAG = "StartToastComponent"
        const val SHORT_DURATION_MS = 2000
        const val LONG_DURATION_MS = 3500

        const val INITIAL_QUEUE_CAPACITY = 10
        const val MAX_PRIORITY = 11
    }

    private var lifecycleOwner: SplashActivity? = null
    private var rootView: ViewGroup? = null
    /**
     * Read and incremented only inside synchronized(toastQueue) in enqueue, so ids are unique and
     * ordered; the comparator uses them to break priority ties.
     */
    private var sequenceId = 0

    /**
     * Non-null exactly while a toast is on screen; the enqueue coroutine reads it through
     * isShowing to avoid interrupting that toast.
     */
    @Volatile
    private var currentToast: ToastTask? = null
    private val lifecycleObserver = ToastLifecycleObserver()
    private val taskScheduler = DelayedTaskRunner()
    private var toastComparator: Comparator<ToastTask> = ToastComparator
    private var toastQueue = PriorityQueue<ToastTask>(INITIAL_QUEUE_CAPACITY, toastComparator)

    private fun isSuppressed() = false

    private fun isShowing() = currentToast != null

    private fun pollNextToast(): ToastTask? = synchronized(toastQueue) { toastQueue.poll() }

    /**
     * A task that cannot show is skipped by recursing on the next polled task; a null poll from an
     * empty queue ends the recursion through the let.
     */
    private fun showToast(toast: ToastTask?) {
        toast?.let {
            if (toast.canShow()) {
                // Passing false removes any old toast without polling another task, since this
                // call is already showing one.
                dismissCurrent(false)

                // These assertions throw if init has not run yet.
                val rootView = this.rootView!!
                val lifecycleOwner = this.lifecycleOwner!!
                toast.show(rootView, lifecycleOwner)
                currentToast = toast

                // The timed dismissal passes true, so it polls and shows the next task, which
                // keeps the queue draining.
                taskScheduler.postDelayed({
                    dismissCurrent(true)
                }, toast.getShowDuration().toLong())
            } else {
                Logger.debug("$TAG can not show, get next toast, queue size: ${toastQueue.size}, thread id: ${Thread.currentThread()}.")
                showToast(pollNextToast())
            }
        }
    }

    fun init(context: SplashActivity, rootView: ViewGroup) {
        Logger.debug("$TAG init")
        context.lifecycle.addObserver(lifecycleObserver)
        this.lifecycleOwner = context
        this.rootView = rootView
    }

    fun enqueue(toast: ToastTask) {
        if (isSuppressed()) {
            return
        }

        synchronized(toastQueue) {
            toast.setSequenceId(sequenceId++)
            toastQueue.add(toast)
            Logger.debug("$TAG enqueue, sequenceId: $sequenceId, queue size: ${toastQueue.size}, thread id: ${Thread.currentThread()}")

            // Only the add that leaves one task queued starts showing. If A is enqueued and
            // polled, then B is added (size 1 again) while A shows, the coroutine sees isShowing
            // and returns, and A's dismissal later shows B.
            if (toastQueue.size == 1) {
                GlobalScope.launch(Dispatchers.Main) {
                    if (isShowing()) {
                        return@launch
                    }
                    Logger.debug("$TAG first show, get next toast, queue size: ${toastQueue.size}, thread id: ${Thread.currentThread()}.")
                    showToast(pollNextToast())
                }
            }
        }
    }

    fun uninit() {
        Logger.debug("$TAG unInit")
        // Cancelling every pending dismissal stops the chain from polling another toast after
        // teardown.
        taskScheduler.removeCallbacksAndMessages(null)
        synchronized(toastQueue) {
            toastQueue.clear()
        }
        currentToast = null
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }

    private fun dismissCurrent(showNext: Boolean) {
        currentToast?.dismiss()
        currentToast = null

        if (showNext) {
            Logger.debug("$TAG dismiss, get next toast, queue size: ${toastQueue.size}, thread id: ${Thread.currentThread()}.")
            showToast(pollNextToast())
        }
    }

    inner class ToastLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            uninit()
        }
    }

    // Higher priority first; equal priorities keep their enqueue order.
    object ToastComparator : Comparator<ToastTask>  {
        /**
         * Priorities 5 and 3 give 3 - 5 = -2, so the priority 5 task sorts first; equal priorities
         * with sequence ids 4 and 7 give -3, so id 4 comes first.
         */
        override fun compare(t1: ToastTask?, t2: ToastTask?): Int {
            return if (t1!!.getPriority() == t2!!.getPriority()) {
                t1.getSequenceId() - t2.getSequenceId()
            } else {
                t2.getPriority() - t1.getPriority()
            }
        }
    }
}
