// Stand-in for the image loader's loading listener and bitmap displayer: display() shows a bitmap in the wrapped view.
package imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapDisplayer {
    public static void display(Bitmap bitmap, ImageViewAware imageAware) {
        ImageView view = (ImageView) imageAware.getWrappedView();
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
