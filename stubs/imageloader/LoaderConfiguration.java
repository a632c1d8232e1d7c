// Stand-in for the image loader's configuration: what the display code and the engine read.
package imageloader;

import android.content.res.Resources;

import java.util.concurrent.ExecutorService;

import loadersupport.LoaderResource;

import loading.Downloader;

public final class LoaderConfiguration {
    public final Resources resources;
    public final int memoryCacheMaxWidth;
    public final int memoryCacheMaxHeight;
    public final DisplayOptions defaultDisplayOptions;
    /** get(key) / put(key, bitmap), keys "uri_WxH". */
    public final LoaderResource memoryCache;
    /** open(uri) gives the image's stream. */
    public final LoaderResource imageSource;
    /** decode(stream, width, height). */
    public final Downloader downloader;
    public final ExecutorService taskExecutor;

    /**
     * Copies fields as given, with no defaults for nulls as the library's builder fills, ignoring
     * disk and multiple-sizes settings.
     */
    public LoaderConfiguration(LoaderConfigBuilder builder) {
        resources = builder.context.getResources();
        memoryCacheMaxWidth = builder.memoryCacheMaxWidth;
        memoryCacheMaxHeight = builder.memoryCacheMaxHeight;
        defaultDisplayOptions = builder.defaultDisplayOptions;
        memoryCache = builder.memoryCache;
        imageSource = builder.imageSource;
        downloader = builder.downloader;
        taskExecutor = builder.taskExecutor;
    }
}
