/*
 * Dispatches the home screen's buttons by index. The first two start the image picker or the
 * creations screen; any other index builds a plain-text share intent and shows a chooser.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import com.dalvelia.august.photo.DPmaker.photoeditor.August_ShowScreen;
import com.dalvelia.august.photo.DPmaker.photoeditor.CreationActivity;
import com.xinlan.imageeditlibrary.editimage.ImagePickerActivity;

/**
 * Home screen buttons: 0 picks an image, 1 opens My Creations, 2 shares the app.
 */
public final class ShowScreenClickListener implements View.OnClickListener {
    public final August_ShowScreen activity;
    public final int index;

    public ShowScreenClickListener(August_ShowScreen activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.startActivity(new Intent(activity, ImagePickerActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, CreationActivity.class));
                return;
            // Every index above 1 lands here.
            default:
                String str = "14 August Photo Editor";
                // The intent is kept on the activity's shareIntent field as well as being passed
                // to the chooser.
                activity.shareIntent = new Intent(Intent.ACTION_SEND);
                activity.shareIntent.setType("text/plain");
                activity.shareIntent.putExtra(Intent.EXTRA_SUBJECT, str);
                // The message is the app name, a recommendation line and the store link built from
                // getPackageName, so the link follows whatever package the app is installed as.
                activity.shareIntent.putExtra(Intent.EXTRA_TEXT, str + "\n"
                        + "Let me recommend you this application" + "\n"
                        + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(activity.shareIntent, "Share via"));
        }
    }
}
