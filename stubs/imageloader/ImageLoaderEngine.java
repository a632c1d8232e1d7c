// Stand-in for the image loader's engine: the configuration, the task distributor, the cache key
// each view waits for (by view hash) and the lock of each uri.
package imageloader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public final class ImageLoaderEngine {
    public final LoaderConfiguration configuration;
    public final ExecutorService taskDistributor = Executors.newCachedThreadPool();
    public final Map<Integer, String> cacheKeysForImageAwares = Collections.synchronizedMap(new HashMap<>());
    public final WeakHashMap<String, ReentrantLock> uriLocks = new WeakHashMap<>();

    public ImageLoaderEngine(LoaderConfiguration config) {
        configuration = config;
    }
}
