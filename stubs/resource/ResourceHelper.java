// Stand-in for AndroidX ContextCompat.getDrawable: loads a drawable resource for the context's theme.
package resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceHelper {
    public static Drawable getResource(Context context, int id) {
        return context.getDrawable(id);
    }
}
