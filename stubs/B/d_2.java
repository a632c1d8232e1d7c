// Stand-in for the image loader engine's submit step: run on the task distributor, hands the task to the configured executor.
package B;

import com.google.android.gms.internal.ads.xh;

public final class d_2 implements Runnable {
    public final xh engine;
    public final Runnable task;

    public d_2(xh engine, Runnable task, int index, boolean unused) {
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        engine.a.taskExecutor.execute(task);
    }
}
