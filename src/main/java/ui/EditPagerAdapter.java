/*
 * Maps page numbers to fragments held in fields of the editor activity. Each call returns the
 * existing instance rather than creating a new one, so the menu and the buttons reach the same
 * tool objects.
 */
package ui;

import android.app.Fragment;
import android.app.FragmentManager;

import com.xinlan.imageeditlibrary.editimage.August_Photo_EditImageActivityAugustPhoto;

/**
 * The editor's pages: 0 the tool menu, N the tool of mode N, read from the activity's fields when
 * the pager asks.
 */
public final class EditPagerAdapter {
    public final August_Photo_EditImageActivityAugustPhoto activity;
    public final FragmentManager fragmentManager;

    public EditPagerAdapter(August_Photo_EditImageActivityAugustPhoto activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public int getCount() {
        // Eight pages: the menu at 0 plus the seven tools.
        return 8;
    }

    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return activity.adjustFragment;
            case 2:
                return activity.effectFragment;
            case 3:
                return activity.cropFragment;
            case 4:
                return activity.rotateFragment;
            case 5:
                return activity.textFragment;
            case 6:
                return activity.paintFragment;
            case 7:
                return activity.stickerFragment;
            // Position 0, and any number outside 1 to 7, gives editFragment.
            default:
                return activity.editFragment;
        }
    }
}
