// Stand-in for the image loader's loading info: what one load-and-display task needs.
package l;

import L.p_2;

import imageloader.DisplayOptions;

import java.util.concurrent.locks.ReentrantLock;

import w0.j_2;

public final class g1_2 {
    public final String uri;
    public final j_2 imageAware;
    public final p_2 targetSize;
    public final String memoryCacheKey;
    public final DisplayOptions options;
    public final n_2 listener;
    public final ReentrantLock lock;

    public g1_2(String uri, j_2 imageAware, p_2 targetSize, String memoryCacheKey, DisplayOptions options,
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
