package app.activity.callback;

/**
 * 定时任务调度
 */
public interface Scheduler {
    /**
     * Runs the runnable after the given delay. The unit is set by the implementation.
     */
    void schedule(Runnable runnable, long delay);
}
