/*
 * Builds a horizontally scrolling row of tool buttons. A tap records the mode on the editor
 * activity, moves the pager to that tool's page, flips the flipper forward and lets the tool show
 * its overlay. The button order must match EditPagerAdapter's page numbers, because index i opens
 * page i + 1.
 */
package editor;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.xinlan.imageeditlibrary.editimage.August_Photo_EditImageActivityAugustPhoto;

/**
 * The editor's tool menu (page 0): button N opens the tool of mode N.
 */
public final class MenuFragment extends Fragment {
    private static final String[] TOOLS = {"Adjust", "Effect", "Crop", "Rotate", "Text", "Paint", "Sticker"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        August_Photo_EditImageActivityAugustPhoto activity = (August_Photo_EditImageActivityAugustPhoto) getActivity();
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < TOOLS.length; i++) {
            // Page 0 is this menu, so tools start at 1: "Adjust" at index 0 opens mode 1, and
            // "Sticker" at index 6 opens mode 7.
            int mode = i + 1;
            Button button = new Button(activity);
            button.setText(TOOLS[i]);
            button.setOnClickListener(v -> {
                activity.currentMode = mode;
                activity.viewPager.setCurrentItem(mode);
                // ToolFragment.handleBack undoes this with showPrevious, so each opened tool needs
                // exactly one matching close. onShow runs after the pager has switched, and the
                // ToolFragment cast holds because pages 1 to 7 are tools.
                activity.viewFlipper.showNext();
                ((ToolFragment) activity.pagerAdapter.getItem(mode)).onShow();
            });
            row.addView(button);
        }
        HorizontalScrollView menu = new HorizontalScrollView(activity);
        menu.addView(row);
        return menu;
    }
}
