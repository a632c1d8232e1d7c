// Stand-in for the image loader's display options: a builder and its built copy in one class.
package imageloader;

public final class DisplayOptions {
    public int imageResOnLoading;
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public BitmapDisplayer displayer = new BitmapDisplayer();

    public DisplayOptions() {
    }

    public DisplayOptions(DisplayOptions builder) {
        imageResOnLoading = builder.imageResOnLoading;
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        displayer = builder.displayer;
    }
}
