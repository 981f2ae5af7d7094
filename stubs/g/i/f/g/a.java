// Stand-in for the task runner of the maker's remote-config delivery SDK (renamed g.i.f.g.a): runs the SDK's
// requests on one daemon thread, in order.
package g.i.f.g;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a implements Executor {
    private final ExecutorService pool = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rdelivery-task");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
