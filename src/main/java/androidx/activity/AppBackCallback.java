/*
 * Back-button handler: every press, whatever index holds, casts owner to August_ShowScreen and
 * starts August_Custom_Dialog from it.
 */
package androidx.activity;

import android.content.Intent;

import com.dalvelia.august.photo.DPmaker.photoeditor.August_Custom_Dialog;
import com.dalvelia.august.photo.DPmaker.photoeditor.August_ShowScreen;

/**
 * The app's back callbacks; 2 is the home screen's, which opens the exit screen.
 */
public final class AppBackCallback extends OnBackPressedCallback {
    public final int index;
    public final Object owner;

    public AppBackCallback(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        // owner must be an August_ShowScreen, or the cast throws ClassCastException.
        August_ShowScreen showScreen = (August_ShowScreen) owner;
        showScreen.startActivity(new Intent(showScreen, August_Custom_Dialog.class));
    }
}
