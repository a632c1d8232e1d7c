/*
 * Handles the editor's bottom buttons. Apply asks the page for the current mode to apply its edit,
 * Back defers to the activity, and Save writes the current bitmap as a PNG into the work
 * directory. Save then hands the file's path to the sticker screen through AppConfig and closes
 * the editor.
 */
package ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.xinlan.imageeditlibrary.editimage.August_Photo_EditImageActivityAugustPhoto;
import com.xinlan.imageeditlibrary.editimage.August_Photo_Stickeractivity;

import config.AppConfig;

import editor.ToolFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The editor's buttons: 0 Apply (the open tool applies its edit), 1 Back, 2 Save (hands the
 * image to the sticker screen).
 */
public final class ClickListener implements View.OnClickListener {
    private final August_Photo_EditImageActivityAugustPhoto activity;
    private final int action;

    public ClickListener(August_Photo_EditImageActivityAugustPhoto activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // currentMode is the page the menu last opened, so that tool applies its edit and then
            // returns to the menu through handleBack.
            case 0:
                ((ToolFragment) activity.pagerAdapter.getItem(activity.currentMode)).applyEdit();
                break;
            case 1:
                activity.onBackPressed();
                break;
            default:
                // mkdirs creates the directory when it is missing; temp.png is overwritten on
                // every save.
                August_Photo_EditImageActivityAugustPhoto.workDir.mkdirs();
                activity.photoFile = new File(August_Photo_EditImageActivityAugustPhoto.workDir, "temp.png");
                try (FileOutputStream out = new FileOutputStream(activity.photoFile)) {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    August_Photo_EditImageActivityAugustPhoto.currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    Toast.makeText(activity, "Could not save the image", Toast.LENGTH_SHORT).show();
                    // On failure the editor stays open and nothing is passed on.
                    return;
                }
                // The path travels through a static field, which the sticker screen reads once it
                // starts.
                AppConfig.imagePath = activity.photoFile.getPath();
                activity.startActivity(new Intent(activity, August_Photo_Stickeractivity.class));
                activity.finish();
        }
    }
}
