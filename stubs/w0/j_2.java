// Stand-in for the image loader's ImageView wrapper: k weakly holds the view, L() returns it, M() sets its drawable.
package w0;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

public final class j_2 {
    public Reference k;

    public j_2(int index, boolean unused) {
    }

    public View L() {
        return (View) k.get();
    }

    public void M(Drawable drawable) {
        ImageView view = (ImageView) k.get();
        if (view != null) {
            view.setImageDrawable(drawable);
        }
    }

    /** An ImageView's int field, e.g. mMaxWidth; 0 when absent or unset (Integer.MAX_VALUE). */
    public static int K(ImageView view, String fieldName) {
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = field.getInt(view);
            return value < Integer.MAX_VALUE ? value : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
