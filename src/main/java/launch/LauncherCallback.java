/*
 * Routes each activity-result callback by type. Results arrive as Object, so each case casts to
 * what its own launcher returns.
 */
package launch;

import android.net.Uri;

import com.xinlan.imageeditlibrary.editimage.ImagePickerActivity;

import java.util.Map;

import result.ActivityResultCallback;

/** The picker's result callbacks: 0 camera shot, 1 gallery pick, 2 permission answers. */
public final class LauncherCallback implements ActivityResultCallback {
    private final ImagePickerActivity picker;
    private final int type;

    public LauncherCallback(ImagePickerActivity picker, int type) {
        this.picker = picker;
        this.type = type;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (type) {
            case 0:
                // The camera launch reports a Boolean. On success the photo was written to
                // photoUri, which OnDialogItemClick set before launching, and it is loaded into
                // the crop view.
                if ((Boolean) result) {
                    picker.cropImageView.loadImage(picker.photoUri);
                }
                break;
            case 1:
                // null: the user backed out of the gallery.
                if (result != null) {
                    picker.cropImageView.loadImage((Uri) result);
                }
                break;
            case 2:
                // Permission results map each permission to whether it was granted. The source
                // dialog opens only when none was refused, so an empty map counts as all granted.
                if (!((Map<?, ?>) result).containsValue(false)) {
                    picker.showSourceDialog();
                }
                break;
        }
    }
}
