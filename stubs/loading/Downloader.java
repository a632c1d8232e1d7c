// Stand-in for the image loader's decoder: decodes a stream, scaled down to cover the target size.
package loading;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class Downloader {
    public Bitmap decode(InputStream in, int width, int height) throws IOException {
        Bitmap bitmap;
        try (in) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
