// Stand-in for the image loader's memory cache (int constructor: an LRU cache of bitmaps up to a
// byte size) and its image source (Context constructor: opens assets://, drawable:// and file:// uris).
package loadersupport;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LoaderResource {
    private final Context context;
    public final LruCache<String, Bitmap> cache;

    public LoaderResource(int maxBytes) {
        this(null, new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        });
    }

    public LoaderResource(Context context) {
        this(context, null);
    }

    protected LoaderResource(Context context, LruCache<String, Bitmap> cache) {
        this.context = context;
        this.cache = cache;
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }

    public InputStream open(String uri) throws IOException {
        String path = uri.substring(uri.indexOf("://") + 3);
        if (uri.startsWith("assets://")) {
            return context.getAssets().open(path);
        }
        if (uri.startsWith("drawable://")) {
            return context.getResources().openRawResource(Integer.parseInt(path));
        }
        // Any other scheme, http and content included, is read as a file path; the library's
        // downloader fetches those.
        return new FileInputStream(path);
    }
}
