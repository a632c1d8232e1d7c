// Stand-in for the image loader's loading listener and bitmap displayer: d() shows a bitmap in the wrapped view.
package l;

import android.graphics.Bitmap;
import android.widget.ImageView;

import imageloader.ImageViewAware;

public final class n_2 {
    public static void d(Bitmap bitmap, ImageViewAware imageAware) {
        ImageView view = (ImageView) imageAware.getWrappedView();
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
