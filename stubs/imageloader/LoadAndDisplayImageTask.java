// Stand-in for the image loader's load-and-display task: under the uri's lock, the memory cache or open + decode (then cache); shown on the handler's thread if the view still wants this key.
package imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.io.IOException;

import util.ActivityHelper;

public final class LoadAndDisplayImageTask implements Runnable {
    public final ImageLoaderEngine engine;
    public final ImageLoadingInfo info;
    public final Handler handler;

    public LoadAndDisplayImageTask(ImageLoaderEngine engine, ImageLoadingInfo info, Handler handler) {
        this.engine = engine;
        this.info = info;
        this.handler = handler;
    }

    @Override
    public void run() {
        LoaderConfiguration config = engine.configuration;
        Bitmap bitmap;
        info.lock.lock();
        try {
            if (!wanted()) {
                return;
            }
            bitmap = config.memoryCache.get(info.memoryCacheKey);
            if (bitmap == null || bitmap.isRecycled()) {
                // Reads the source directly; the library first checks its disk cache.
                bitmap = config.downloader.decode(config.imageSource.open(info.uri), info.targetSize.width, info.targetSize.height);
                if (info.options.cacheInMemory) {
                    config.memoryCache.put(info.memoryCacheKey, bitmap);
                }
            }
        } catch (IOException e) {
            // Only logs; the library also reports the failure to the listener and may show a
            // failure image.
            ActivityHelper.log(Log.ERROR, e, info.uri);
            return;
        } finally {
            info.lock.unlock();
        }
        Bitmap loaded = bitmap;
        Runnable display = () -> {
            if (wanted()) {
                BitmapDisplayer.display(loaded, info.imageAware);
            }
        };
        if (handler == null) {
            display.run();
        } else {
            handler.post(display);
        }
    }

    /** False once the view is gone or rebound to another key. */
    private boolean wanted() {
        View view = info.imageAware.getWrappedView();
        return view != null && info.memoryCacheKey.equals(engine.cacheKeysForImageAwares.get(view.hashCode()));
    }
}
