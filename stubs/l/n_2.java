// Stand-in for the image loader's loading listener and bitmap displayer: d() shows a bitmap in the wrapped view.
package l;

import android.graphics.Bitmap;
import android.widget.ImageView;

import w0.j_2;

public final class n_2 {
    public static void d(Bitmap bitmap, j_2 imageAware) {
        ImageView view = (ImageView) imageAware.L();
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
