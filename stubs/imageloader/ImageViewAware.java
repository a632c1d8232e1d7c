// Stand-in for the image loader's ImageView wrapper: viewRef weakly holds the view, getWrappedView() returns it, setImageDrawable() sets its drawable.
package imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

public final class ImageViewAware {
    public Reference viewRef;

    public ImageViewAware(int index, boolean unused) {
    }

    public View getWrappedView() {
        return (View) viewRef.get();
    }

    public void setImageDrawable(Drawable drawable) {
        ImageView view = (ImageView) viewRef.get();
        if (view != null) {
            view.setImageDrawable(drawable);
        }
    }

    /** An ImageView's int field, e.g. mMaxWidth; 0 when absent or unset (Integer.MAX_VALUE). */
    public static int getImageViewFieldValue(ImageView view, String fieldName) {
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = field.getInt(view);
            // Negative values pass through here; the library also maps them to 0 and logs
            // failures.
            return value < Integer.MAX_VALUE ? value : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
