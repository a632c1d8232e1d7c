// Stand-in for the image loader's loading info: what one load-and-display task needs.
package imageloader;

import java.util.concurrent.locks.ReentrantLock;

/**
 * No progress listener here, unlike the image loader's own info, which carries one.
 */
public final class ImageLoadingInfo {
    public final String uri;
    public final ImageViewAware imageAware;
    public final ImageSize targetSize;
    public final String memoryCacheKey;
    public final DisplayOptions options;
    public final BitmapDisplayer listener;
    public final ReentrantLock lock;

    public ImageLoadingInfo(String uri, ImageViewAware imageAware, ImageSize targetSize, String memoryCacheKey,
            DisplayOptions options, BitmapDisplayer listener, ReentrantLock lock) {
        this.uri = uri;
        this.imageAware = imageAware;
        this.targetSize = targetSize;
        this.memoryCacheKey = memoryCacheKey;
        this.options = options;
        this.listener = listener;
        this.lock = lock;
    }
}
