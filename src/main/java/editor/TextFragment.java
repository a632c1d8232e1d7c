/*
 * Text tool page. An EditText panel feeds every edit to the activity's text sticker view, which is
 * registered as its TextWatcher. Apply merges that view into the bitmap through
 * StickerFragment.mergeOverlay.
 */
package editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;
import com.xinlan.imageeditlibrary.editimage.view.August_Photo_TextStickerView;

/**
 * Mode 5: the text typed in the panel shows over the image; Apply draws it into the bitmap.
 */
public final class TextFragment extends ToolFragment {
    private August_Photo_TextStickerView textView;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The sticker view belongs to the activity's layout, so that layout must exist before the
        // pager creates this page.
        textView = (August_Photo_TextStickerView) activity.findViewById(R.id.text_sticker_panel);
        input = new EditText(activity);
        input.setHint("Type your text");
        input.addTextChangedListener(textView);
        panelView = input;
        return input;
    }

    @Override
    public View overlay() {
        return textView;
    }

    @Override
    public void applyEdit() {
        StickerFragment.mergeOverlay(this, textView);
    }

    @Override
    public void handleBack() {
        super.handleBack();
        // Clearing the input also passes empty text to the sticker view through the watcher, after
        // Apply as well as after Back.
        input.setText("");
    }
}
