// Stand-in for the image loader's loading info: what one load-and-display task needs.
package l;

import imageloader.DisplayOptions;
import imageloader.ImageSize;
import imageloader.ImageViewAware;

import java.util.concurrent.locks.ReentrantLock;

public final class g1_2 {
    public final String uri;
    public final ImageViewAware imageAware;
    public final ImageSize targetSize;
    public final String memoryCacheKey;
    public final DisplayOptions options;
    public final n_2 listener;
    public final ReentrantLock lock;

    public g1_2(String uri, ImageViewAware imageAware, ImageSize targetSize, String memoryCacheKey, DisplayOptions options,
            n_2 listener, ReentrantLock lock) {
        this.uri = uri;
        this.imageAware = imageAware;
        this.targetSize = targetSize;
        this.memoryCacheKey = memoryCacheKey;
        this.options = options;
        this.listener = listener;
        this.lock = lock;
    }
}
