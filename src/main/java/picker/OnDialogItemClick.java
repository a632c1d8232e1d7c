/*
 * Handles the image source dialog: the first item prepares a photo file and launches the camera,
 * and any other item opens the gallery filtered to images.
 */
package picker;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.xinlan.imageeditlibrary.editimage.ImagePickerActivity;

import java.io.IOException;

/** Case 1: the picker's "Select Image" items, 0 Camera and 1 Gallery (the only case used). */
public final class OnDialogItemClick implements DialogInterface.OnClickListener {
    private final ImagePickerActivity picker;

    public OnDialogItemClick(int type, ImagePickerActivity picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            try {
                // photoUri is stored before the launch because LauncherCallback case 0 reads it
                // when the camera returns.
                picker.photoUri = FileProvider.getUriForFile(picker, "com.example.photoeditor.provider", picker.createImageFile());
                picker.cameraLauncher.launch(picker.photoUri);
            } catch (IOException e) {
                // If the file cannot be created, the camera is never launched and photoUri keeps
                // its previous value.
                Toast.makeText(picker, "Can't create the photo file", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any position other than 0, not only 1, opens the gallery.
            picker.galleryLauncher.launch("image/*");
        }
    }
}
