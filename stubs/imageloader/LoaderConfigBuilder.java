// Stand-in for the image loader's configuration builder: the settings the editor fills in.
package imageloader;

import android.content.Context;

import common.FileNameGenerator;

import diskcache.DiskCache;

import java.util.concurrent.ExecutorService;

import loadersupport.LoaderResource;

import loading.Downloader;

/**
 * Bare fields without setters or build(); the library's builder fills unset fields with defaults
 * on build().
 */
public final class LoaderConfigBuilder {
    public Context context;
    public int memoryCacheMaxWidth;
    public int memoryCacheMaxHeight;
    public int diskCacheMaxWidth;
    public int diskCacheMaxHeight;
    public ExecutorService taskExecutor;
    public ExecutorService taskExecutorForCachedImages;
    public boolean customExecutor;
    public boolean customExecutorForCachedImages;
    public int threadPriority;
    public boolean denyMultipleSizesInMemory;
    public int tasksProcessingOrder;
    public LoaderResource memoryCache;
    public DiskCache diskCache;
    public FileNameGenerator diskCacheFileNameGenerator;
    public LoaderResource imageSource;
    public Downloader downloader;
    public DisplayOptions defaultDisplayOptions;
}
