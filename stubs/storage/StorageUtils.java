// Stand-in for the image loader's storage helper: the external cache folder when wanted and
// present, else the internal one.
package storage;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        // Unlike the image loader's helper, neither a mounted external storage nor the write
        // permission is checked; only a null from getExternalCacheDir falls back.
        File dir = preferExternal ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }
}
