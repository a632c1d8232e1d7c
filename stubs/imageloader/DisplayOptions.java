// Stand-in for the image loader's display options: a builder and its built copy in one class.
package imageloader;

import l.n_2;

public final class DisplayOptions {
    public int imageResOnLoading;
    public boolean cacheInMemory;
    public boolean cacheOnDisk;
    public n_2 displayer = new n_2();

    public DisplayOptions() {
    }

    public DisplayOptions(DisplayOptions builder) {
        imageResOnLoading = builder.imageResOnLoading;
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
        displayer = builder.displayer;
    }
}
