// Stand-in for the image loader's engine: a is the configuration, d the task distributor, e the
// cache key each view waits for (by view hash), f the lock of each uri.
package com.google.android.gms.internal.ads;

import imageloader.LoaderConfiguration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public final class xh {
    public final LoaderConfiguration a;
    public final ExecutorService d = Executors.newCachedThreadPool();
    public final Map<Integer, String> e = Collections.synchronizedMap(new HashMap<>());
    public final WeakHashMap<String, ReentrantLock> f = new WeakHashMap<>();

    public xh(LoaderConfiguration config) {
        a = config;
    }
}
