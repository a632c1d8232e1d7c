// Stand-in for the image loader engine's submit step: run on the task distributor, hands the task to the configured executor.
package B;

import imageloader.ImageLoaderEngine;

public final class d_2 implements Runnable {
    public final ImageLoaderEngine engine;
    public final Runnable task;

    public d_2(ImageLoaderEngine engine, Runnable task, int index, boolean unused) {
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        engine.configuration.taskExecutor.execute(task);
    }
}
