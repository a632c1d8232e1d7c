// Stand-in for the image loader engine's submit step: run on the task distributor, hands the task to the configured executor.
package imageloader;

public final class TaskSubmitter implements Runnable {
    public final ImageLoaderEngine engine;
    public final Runnable task;

    public TaskSubmitter(ImageLoaderEngine engine, Runnable task, int index, boolean unused) {
        this.engine = engine;
        this.task = task;
    }

    @Override
    public void run() {
        // Always taskExecutor; the library uses another for disk-cached images.
        engine.configuration.taskExecutor.execute(task);
    }
}
