// Stand-in for the image loader's executor factory: a fixed pool of threads at a priority, taking
// tasks first-in-first-out (order 0) or last-in-first-out (order 1).
package helpers;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory {
    public static ExecutorService createExecutor(int threads, int priority, int order) {
        BlockingQueue<Runnable> queue = order == 1 ? new LinkedBlockingDeque<Runnable>() {
            @Override
            public boolean offer(Runnable task) {
                return offerFirst(task);
            }
        } : new LinkedBlockingQueue<>();
        return new ThreadPoolExecutor(threads, threads, 0, TimeUnit.MILLISECONDS, queue, task -> {
            // Every thread is named uil-pool; the library numbers pool and thread in the name.
            Thread thread = new Thread(task, "uil-pool");
            thread.setPriority(priority);
            return thread;
        });
    }
}
