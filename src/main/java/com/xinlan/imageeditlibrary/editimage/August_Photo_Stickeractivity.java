/*
 * Lets the user place stickers from five horizontally scrolling categories onto a sticker canvas,
 * then saves the canvas as a PNG in app-private storage. onCreate binds the category tabs, their
 * strips and every sticker thumbnail to this activity's single onClick, shows the image decoded
 * from AppConfig.imagePath in a preview, and installs three control icons on the canvas. onClick
 * dispatches on the clicked view's id: a tab id shows one strip and hides the other four, a
 * thumbnail id adds one drawable to the canvas through StickerUtils.addSticker, and the save id
 * captures the canvas, writes it to a file, records that file in the static lastSavedFile and
 * returns to the edit screen. reset, testRemove and testRemoveAll change the canvas's sticker list
 * and its handlingSticker field directly, then redraw.
 */
package com.xinlan.imageeditlibrary.editimage;

import permission.PermissionHelper;

import resource.ResourceHelper;

import listener.IndexedClickListener;

import callback.StickerCallback;

import action.IconAction;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.xinlan.imageeditlibrary.editimage.zoomsticker.StickerViewn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import sticker.StickerDrawable;
import sticker.StickerIcon;
import sticker.StickerInterface;

import helper.ActivityHelper;

import util.StickerUtils;

import config.AppConfig;

/**
 * A single OnClickListener serves every tab, strip, thumbnail and the save button, so each
 * clickable view is told apart only by the integer id that onClick compares. The literal ids in
 * onCreate and in onClick must match each other and the layout set by setContentView. A view id
 * that is bound in onCreate but missing from onClick's chain reacts to taps silently, with no
 * error.
 */
public class August_Photo_Stickeractivity extends Activity implements View.OnClickListener {

    /**
     * Canvas that holds the placed stickers, the control icons, the border paint and the sticker
     * being handled. The save branch draws this view into a bitmap, so anything it draws at that
     * moment ends up in the file.
     */
    public StickerViewn stickerView;
    /**
     * Bitmap made from stickerView's drawing cache on save; it is shown in previewImage and
     * compressed to the PNG file.
     */
    public Bitmap stickerBitmap;
    /**
     * Shows the image decoded from AppConfig.imagePath when the screen opens. During a save it
     * shows the captured canvas instead, and it gets its earlier drawable back only if the save
     * fails.
     */
    public ImageView previewImage;

    /**
     * The five category tabs. The ids bound in onCreate are the first five cases in onClick, and
     * tab N makes categoryScrollN the only visible strip.
     */
    public ImageView categoryTab1;
    /**
     * Strips of sticker thumbnails, one per tab. Each tab branch sets all five visibilities rather
     * than only the new one, so the strip shown by the previous tab is always hidden again.
     */
    public HorizontalScrollView categoryScroll1;
    public ImageView categoryTab2;
    public HorizontalScrollView categoryScroll2;
    public ImageView categoryTab3;
    public HorizontalScrollView categoryScroll3;
    public ImageView categoryTab4;
    public HorizontalScrollView categoryScroll4;
    public ImageView categoryTab5;
    public HorizontalScrollView categoryScroll5;

    /**
     * Thumbnail views, one field per sticker, in groups A to E. The A and D fields are declared
     * interleaved, but onCreate binds each group in order: 19 in A, 17 in B, 22 in C, 13 in D and
     * 30 in E. A field is kept only so its click listener can be set; the sticker it adds is
     * chosen in onClick by the view's id.
     */
    public ImageView stickerSetA1;
    public ImageView stickerSetD1;
    public ImageView stickerSetA2;
    public ImageView stickerSetD2;
    public ImageView stickerSetA3;
    public ImageView stickerSetD3;
    public ImageView stickerSetA4;
    public ImageView stickerSetD4;
    public ImageView stickerSetA5;
    public ImageView stickerSetD5;
    public ImageView stickerSetA6;
    public ImageView stickerSetD6;
    public ImageView stickerSetA7;
    public ImageView stickerSetD7;
    public ImageView stickerSetA8;
    public ImageView stickerSetD8;
    public ImageView stickerSetA9;
    public ImageView stickerSetD9;
    public ImageView stickerSetA10;
    public ImageView stickerSetD10;
    public ImageView stickerSetA11;
    public ImageView stickerSetD11;
    public ImageView stickerSetA12;
    public ImageView stickerSetD12;
    public ImageView stickerSetA13;
    public ImageView stickerSetD13;
    public ImageView stickerSetA14;
    public ImageView stickerSetA15;
    public ImageView stickerSetA16;
    public ImageView stickerSetA17;
    public ImageView stickerSetA18;
    public ImageView stickerSetA19;
    public ImageView stickerSetB1;
    public ImageView stickerSetB2;
    public ImageView stickerSetB3;
    public ImageView stickerSetB4;
    public ImageView stickerSetB5;
    public ImageView stickerSetB6;
    public ImageView stickerSetB7;
    public ImageView stickerSetB8;
    public ImageView stickerSetB9;
    public ImageView stickerSetB10;
    public ImageView stickerSetB11;
    public ImageView stickerSetB12;
    public ImageView stickerSetB13;
    public ImageView stickerSetB14;
    public ImageView stickerSetB15;
    public ImageView stickerSetB16;
    public ImageView stickerSetB17;
    public ImageView stickerSetC1;
    public ImageView stickerSetC2;
    public ImageView stickerSetC3;
    public ImageView stickerSetC4;
    public ImageView stickerSetC5;
    public ImageView stickerSetC6;
    public ImageView stickerSetC7;
    public ImageView stickerSetC8;
    public ImageView stickerSetC9;
    public ImageView stickerSetC10;
    public ImageView stickerSetC11;
    public ImageView stickerSetC12;
    public ImageView stickerSetC13;
    public ImageView stickerSetC14;
    public ImageView stickerSetC15;
    public ImageView stickerSetC16;
    public ImageView stickerSetC17;
    public ImageView stickerSetC18;
    public ImageView stickerSetC19;
    public ImageView stickerSetC20;
    public ImageView stickerSetC21;
    public ImageView stickerSetC22;
    public ImageView stickerSetE1;
    public ImageView stickerSetE2;
    public ImageView stickerSetE3;
    public ImageView stickerSetE4;
    public ImageView stickerSetE5;
    public ImageView stickerSetE6;
    public ImageView stickerSetE7;
    public ImageView stickerSetE8;
    public ImageView stickerSetE9;
    public ImageView stickerSetE10;
    public ImageView stickerSetE11;
    public ImageView stickerSetE12;
    public ImageView stickerSetE13;
    public ImageView stickerSetE14;
    public ImageView stickerSetE15;
    public ImageView stickerSetE16;
    public ImageView stickerSetE17;
    public ImageView stickerSetE18;
    public ImageView stickerSetE19;
    public ImageView stickerSetE20;
    public ImageView stickerSetE21;
    public ImageView stickerSetE22;
    public ImageView stickerSetE23;
    public ImageView stickerSetE24;
    public ImageView stickerSetE25;
    public ImageView stickerSetE26;
    public ImageView stickerSetE27;
    public ImageView stickerSetE28;
    public ImageView stickerSetE29;
    public ImageView stickerSetE30;

    /**
     * File of the most recent successful save. It is assigned only after the PNG is fully written,
     * so a failed save leaves the earlier value, which is null if nothing has been saved yet.
     * Being static, it belongs to the class and not to one activity instance, so it keeps its
     * value after this screen finishes, until the process ends.
     */
    public static File lastSavedFile = null;

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, August_Photo_EditImageActivityAugustPhoto.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // A single if/else chain in which the first matching id wins. An id that matches no case
        // does nothing. The strips' own ids are not in the chain, so tapping a strip's background,
        // outside any thumbnail, has no effect even though the strip has this listener.
        int id = v.getId();
        // Tab branches, one per category: each shows its own strip and hides the other four.
        if (id == 2131362306) {
            ResourceHelper.getResource(this, 2131230868);
            categoryScroll1.setVisibility(View.VISIBLE);
            categoryScroll2.setVisibility(View.GONE);
            categoryScroll3.setVisibility(View.GONE);
            categoryScroll4.setVisibility(View.GONE);
            categoryScroll5.setVisibility(View.GONE);
        } else if (id == 2131362112) {
            categoryScroll1.setVisibility(View.GONE);
            categoryScroll2.setVisibility(View.VISIBLE);
            categoryScroll3.setVisibility(View.GONE);
            categoryScroll4.setVisibility(View.GONE);
            categoryScroll5.setVisibility(View.GONE);
        } else if (id == 2131362079) {
            categoryScroll1.setVisibility(View.GONE);
            categoryScroll2.setVisibility(View.GONE);
            categoryScroll3.setVisibility(View.VISIBLE);
            categoryScroll4.setVisibility(View.GONE);
            categoryScroll5.setVisibility(View.GONE);
        } else if (id == 2131362174) {
            categoryScroll1.setVisibility(View.GONE);
            categoryScroll2.setVisibility(View.GONE);
            categoryScroll3.setVisibility(View.GONE);
            categoryScroll4.setVisibility(View.VISIBLE);
            categoryScroll5.setVisibility(View.GONE);
        } else if (id == 2131361931) {
            categoryScroll1.setVisibility(View.GONE);
            categoryScroll2.setVisibility(View.GONE);
            categoryScroll3.setVisibility(View.GONE);
            categoryScroll4.setVisibility(View.GONE);
            categoryScroll5.setVisibility(View.VISIBLE);
        } else if (id == 2131362307) {
            // Thumbnail branches for group A, in field order A1 to A19: each looks up its drawable
            // by resource id and hands it to StickerUtils.addSticker with the canvas. Every tap
            // makes a fresh call, so tapping the same thumbnail twice calls addSticker twice. The
            // view-id-to-drawable pairing is written out per branch, so adding a thumbnail needs
            // both a new branch here and a new binding in onCreate.
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689545), stickerView);
        } else if (id == 2131362318) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689556), stickerView);
        } else if (id == 2131362319) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689557), stickerView);
        } else if (id == 2131362320) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689558), stickerView);
        } else if (id == 2131362321) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689559), stickerView);
        } else if (id == 2131362322) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689560), stickerView);
        } else if (id == 2131362323) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689561), stickerView);
        } else if (id == 2131362324) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689562), stickerView);
        } else if (id == 2131362325) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689563), stickerView);
        } else if (id == 2131362308) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689546), stickerView);
        } else if (id == 2131362309) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689547), stickerView);
        } else if (id == 2131362310) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689548), stickerView);
        } else if (id == 2131362311) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689549), stickerView);
        } else if (id == 2131362312) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689550), stickerView);
        } else if (id == 2131362313) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689551), stickerView);
        } else if (id == 2131362314) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689552), stickerView);
        } else if (id == 2131362315) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689553), stickerView);
        } else if (id == 2131362316) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689554), stickerView);
        } else if (id == 2131362317) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689555), stickerView);
        } else if (id == 2131362090) {
            // Group C branches start here, in field order C1 to C22, matching the ids bound to
            // stickerSetC1 through stickerSetC22 in onCreate.
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689595), stickerView);
        } else if (id == 2131362101) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689606), stickerView);
        } else if (id == 2131362105) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689610), stickerView);
        } else if (id == 2131362106) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689611), stickerView);
        } else if (id == 2131362107) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689612), stickerView);
        } else if (id == 2131362108) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689613), stickerView);
        } else if (id == 2131362109) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689614), stickerView);
        } else if (id == 2131362110) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689615), stickerView);
        } else if (id == 2131362111) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689616), stickerView);
        } else if (id == 2131362091) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689596), stickerView);
        } else if (id == 2131362092) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689597), stickerView);
        } else if (id == 2131362093) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689598), stickerView);
        } else if (id == 2131362094) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689599), stickerView);
        } else if (id == 2131362095) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689600), stickerView);
        } else if (id == 2131362096) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689601), stickerView);
        } else if (id == 2131362097) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689602), stickerView);
        } else if (id == 2131362098) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689603), stickerView);
        } else if (id == 2131362099) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689604), stickerView);
        } else if (id == 2131362100) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689605), stickerView);
        } else if (id == 2131362102) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689607), stickerView);
        } else if (id == 2131362103) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689608), stickerView);
        } else if (id == 2131362104) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689609), stickerView);
        } else if (id == 2131362057) {
            // Group B branches, in field order B1 to B17. The chain runs A, C, B, D, E, which
            // differs from the order in which onCreate binds the groups, so search by id rather
            // than by position.
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689573), stickerView);
        } else if (id == 2131362066) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689582), stickerView);
        } else if (id == 2131362067) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689583), stickerView);
        } else if (id == 2131362068) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689584), stickerView);
        } else if (id == 2131362069) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689585), stickerView);
        } else if (id == 2131362070) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689586), stickerView);
        } else if (id == 2131362071) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689587), stickerView);
        } else if (id == 2131362072) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689588), stickerView);
        } else if (id == 2131362073) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689589), stickerView);
        } else if (id == 2131362058) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689574), stickerView);
        } else if (id == 2131362059) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689575), stickerView);
        } else if (id == 2131362060) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689576), stickerView);
        } else if (id == 2131362061) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689577), stickerView);
        } else if (id == 2131362062) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689578), stickerView);
        } else if (id == 2131362063) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689579), stickerView);
        } else if (id == 2131362064) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689580), stickerView);
        } else if (id == 2131362065) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689581), stickerView);
        } else if (id == 2131362175) {
            // Group D branches, in field order D1 to D13. Across these branches the gap between a
            // view id and its drawable id is not constant: D1 pairs 2131362175 with 2131689622 and
            // D2 pairs 2131362180 with 2131689630. So each pair must be copied exactly, not worked
            // out from a neighbour.
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689622), stickerView);
        } else if (id == 2131362180) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689630), stickerView);
        } else if (id == 2131362181) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689631), stickerView);
        } else if (id == 2131362182) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689632), stickerView);
        } else if (id == 2131362183) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689633), stickerView);
        } else if (id == 2131362184) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689634), stickerView);
        } else if (id == 2131362185) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689635), stickerView);
        } else if (id == 2131362186) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689636), stickerView);
        } else if (id == 2131362187) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689637), stickerView);
        } else if (id == 2131362176) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689623), stickerView);
        } else if (id == 2131362177) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689624), stickerView);
        } else if (id == 2131362178) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689625), stickerView);
        } else if (id == 2131362179) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689626), stickerView);
        } else if (id == 2131361892) {
            // Group E branches, in field order E1 to E30. This is the last sticker group before
            // the save branch.
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689472), stickerView);
        } else if (id == 2131361903) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689483), stickerView);
        } else if (id == 2131361914) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689494), stickerView);
        } else if (id == 2131361916) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689496), stickerView);
        } else if (id == 2131361917) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689497), stickerView);
        } else if (id == 2131361918) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689498), stickerView);
        } else if (id == 2131361919) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689499), stickerView);
        } else if (id == 2131361920) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689500), stickerView);
        } else if (id == 2131361921) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689501), stickerView);
        } else if (id == 2131361893) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689473), stickerView);
        } else if (id == 2131361894) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689474), stickerView);
        } else if (id == 2131361895) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689475), stickerView);
        } else if (id == 2131361896) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689476), stickerView);
        } else if (id == 2131361897) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689477), stickerView);
        } else if (id == 2131361898) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689478), stickerView);
        } else if (id == 2131361899) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689479), stickerView);
        } else if (id == 2131361900) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689480), stickerView);
        } else if (id == 2131361901) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689481), stickerView);
        } else if (id == 2131361902) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689482), stickerView);
        } else if (id == 2131361904) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689484), stickerView);
        } else if (id == 2131361905) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689485), stickerView);
        } else if (id == 2131361906) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689486), stickerView);
        } else if (id == 2131361907) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689487), stickerView);
        } else if (id == 2131361908) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689488), stickerView);
        } else if (id == 2131361909) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689489), stickerView);
        } else if (id == 2131361910) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689490), stickerView);
        } else if (id == 2131361911) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689491), stickerView);
        } else if (id == 2131361912) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689492), stickerView);
        } else if (id == 2131361913) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689493), stickerView);
        } else if (id == 2131361915) {
            StickerUtils.addSticker(ResourceHelper.getResource(this, 2131689495), stickerView);
        } else if (id == 2131362247) {
            // Clearing the control icons and making the border transparent before the capture
            // keeps the handles and the selection frame out of the saved image. They come back
            // only when the save fails and the screen stays.
            ArrayList<StickerIcon> icons = new ArrayList<>(stickerView.icons);
            // The original border colour, kept so the failure path can restore it after the colour
            // is set to transparent for the capture.
            int border = stickerView.borderPaint.getColor();
            // The preview's current drawable, kept because the capture below replaces it. The
            // catch block puts it back so a failed save leaves the preview as it was.
            Drawable shown = previewImage.getDrawable();
            stickerView.icons.clear();
            stickerView.borderPaint.setColor(Color.TRANSPARENT);
            // The cache is turned on, built and read, then turned off again, so the view goes back
            // to normal drawing once the capture is taken. The capture includes the white
            // background set in onCreate, so the saved PNG has white, not transparency, behind the
            // stickers.
            stickerView.setDrawingCacheEnabled(true);
            stickerView.buildDrawingCache(true);
            stickerBitmap = Bitmap.createBitmap(stickerView.getDrawingCache());
            stickerView.setDrawingCacheEnabled(false);
            // Shows the captured result in the preview before the write. On success the activity
            // finishes right after, and on failure the old drawable is restored.
            previewImage.setImageBitmap(stickerBitmap);
            Bitmap req_bitmap = stickerBitmap;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The folder sits under getFilesDir, which is the app's private internal storage, and
            // its name comes from a string resource. mkdirs also creates any missing parent
            // folders.
            File folder = new File(this.getFilesDir(), this.getString(2131755040));
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The file name is "IMG_" plus the current time in milliseconds plus ".png". Two saves
            // within the same millisecond would get the same name, and the second FileOutputStream
            // would truncate and overwrite the first file.
            final File _tempFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
            try {
                boolean newFile = folder.createNewFile();
                // Try-with-resources closes the stream on both normal exit and exception. That
                // happens before lastSavedFile is assigned, and before the catch block runs.
                try (FileOutputStream fos = new FileOutputStream(_tempFile)) {
                    // compress reports failure by returning false, not by throwing. Turning false
                    // into an IOException sends it to the same restore-and-stay path as a write
                    // error. PNG is lossless, so the quality argument of 100 has no effect on the
                    // output.
                    if (!req_bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) throw new IOException();
                    fos.write(bos.toByteArray());
                    fos.flush();
                }
                // Named only once the file is written in full.
                lastSavedFile = _tempFile;
            } catch (IOException e) {
                // Undoes the capture preparation in reverse: control icons, then border colour,
                // then preview. The return keeps the user on this screen with the stickers still
                // editable, and lastSavedFile is left as it was.
                stickerView.setIcons(icons);
                stickerView.borderPaint.setColor(border);
                previewImage.setImageDrawable(shown);
                Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
                return;
            }
            if (stickerBitmap != null) {
                // Stores the string "image" under key "img" in the private "preference" file
                // before leaving this screen.
                SharedPreferences pref = getSharedPreferences("preference", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("img", "image");
                editor.apply();
                editor.commit();
                // A successful save ends like back navigation: the edit activity starts and this
                // one finishes, so it is removed from the back stack.
                Intent intent = new Intent(this, August_Photo_EditImageActivityAugustPhoto.class);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558450);
        stickerView = (StickerViewn) findViewById(2131362298);
        ActivityHelper.setupActivity(this);
        // The save button. Its id is the one onClick handles last, and that branch captures and
        // writes the canvas.
        TextView textView = (TextView) findViewById(2131362247);
        textView.setOnClickListener(this);

        findViewById(2131361923).setOnClickListener(new IndexedClickListener(0, this));
        String runB = "filename";
        Bitmap bmp = BitmapFactory.decodeFile(runB);
        new AppConfig();
        File file = new File("myImage");
        Bitmap imgFile = BitmapFactory.decodeFile(file.getAbsolutePath());
        // The preview must be bound before the setImageBitmap call below uses it.
        previewImage = (ImageView) findViewById(2131362131);

        new August_Photo_EditImageActivityAugustPhoto();
        Environment.getExternalStorageDirectory();
        // BitmapFactory.decodeFile returns null when the path does not exist or cannot be decoded.
        // setImageBitmap(null) then leaves the preview empty, without throwing.
        Bitmap bit = BitmapFactory.decodeFile(String.valueOf(AppConfig.imagePath));
        previewImage.setImageBitmap(bit);

        // Tab ids, in order, match the first five cases of onClick's chain; tab N shows
        // categoryScrollN.
        categoryTab1 = (ImageView) findViewById(2131362306);
        categoryTab2 = (ImageView) findViewById(2131362112);
        categoryTab3 = (ImageView) findViewById(2131362079);
        categoryTab4 = (ImageView) findViewById(2131362174);
        categoryTab5 = (ImageView) findViewById(2131361931);

        categoryTab1.setOnClickListener(this);
        categoryTab2.setOnClickListener(this);
        categoryTab3.setOnClickListener(this);
        categoryTab4.setOnClickListener(this);
        categoryTab5.setOnClickListener(this);

        // The strip ids are not the tab ids: tab 2 has id 2131362112 and shows the strip bound
        // from 2131362254. None of these five strip ids appears in onClick.
        categoryScroll1 = (HorizontalScrollView) findViewById(2131362258);
        categoryScroll2 = (HorizontalScrollView) findViewById(2131362254);
        categoryScroll3 = (HorizontalScrollView) findViewById(2131362256);
        categoryScroll4 = (HorizontalScrollView) findViewById(2131362257);
        categoryScroll5 = (HorizontalScrollView) findViewById(2131362255);

        categoryScroll1.setOnClickListener(this);
        categoryScroll2.setOnClickListener(this);
        categoryScroll3.setOnClickListener(this);
        categoryScroll4.setOnClickListener(this);
        categoryScroll5.setOnClickListener(this);

        // Group A bindings. Each id here is also a case in onClick, and that case chooses the
        // drawable. A thumbnail whose id is missing from either place either crashes here on a
        // null or does nothing when tapped.
        stickerSetA1 = (ImageView) findViewById(2131362307);
        stickerSetA2 = (ImageView) findViewById(2131362318);
        stickerSetA3 = (ImageView) findViewById(2131362319);
        stickerSetA4 = (ImageView) findViewById(2131362320);
        stickerSetA5 = (ImageView) findViewById(2131362321);
        stickerSetA6 = (ImageView) findViewById(2131362322);
        stickerSetA7 = (ImageView) findViewById(2131362323);
        stickerSetA8 = (ImageView) findViewById(2131362324);
        stickerSetA9 = (ImageView) findViewById(2131362325);
        stickerSetA10 = (ImageView) findViewById(2131362308);
        stickerSetA11 = (ImageView) findViewById(2131362309);
        stickerSetA12 = (ImageView) findViewById(2131362310);
        stickerSetA13 = (ImageView) findViewById(2131362311);
        stickerSetA14 = (ImageView) findViewById(2131362312);
        stickerSetA15 = (ImageView) findViewById(2131362313);
        stickerSetA16 = (ImageView) findViewById(2131362314);
        stickerSetA17 = (ImageView) findViewById(2131362315);
        stickerSetA18 = (ImageView) findViewById(2131362316);
        stickerSetA19 = (ImageView) findViewById(2131362317);

        // Every thumbnail shares this activity as its listener; onClick tells them apart only by
        // id.
        stickerSetA1.setOnClickListener(this);
        stickerSetA2.setOnClickListener(this);
        stickerSetA3.setOnClickListener(this);
        stickerSetA4.setOnClickListener(this);
        stickerSetA5.setOnClickListener(this);
        stickerSetA6.setOnClickListener(this);
        stickerSetA7.setOnClickListener(this);
        stickerSetA8.setOnClickListener(this);
        stickerSetA9.setOnClickListener(this);
        stickerSetA10.setOnClickListener(this);
        stickerSetA11.setOnClickListener(this);
        stickerSetA12.setOnClickListener(this);
        stickerSetA13.setOnClickListener(this);
        stickerSetA14.setOnClickListener(this);
        stickerSetA15.setOnClickListener(this);
        stickerSetA16.setOnClickListener(this);
        stickerSetA17.setOnClickListener(this);
        stickerSetA18.setOnClickListener(this);
        stickerSetA19.setOnClickListener(this);

        // Group B bindings: seventeen thumbnails, whose ids appear in onClick after group C's.
        stickerSetB1 = (ImageView) findViewById(2131362057);
        stickerSetB2 = (ImageView) findViewById(2131362066);
        stickerSetB3 = (ImageView) findViewById(2131362067);
        stickerSetB4 = (ImageView) findViewById(2131362068);
        stickerSetB5 = (ImageView) findViewById(2131362069);
        stickerSetB6 = (ImageView) findViewById(2131362070);
        stickerSetB7 = (ImageView) findViewById(2131362071);
        stickerSetB8 = (ImageView) findViewById(2131362072);
        stickerSetB9 = (ImageView) findViewById(2131362073);
        stickerSetB10 = (ImageView) findViewById(2131362058);
        stickerSetB11 = (ImageView) findViewById(2131362059);
        stickerSetB12 = (ImageView) findViewById(2131362060);
        stickerSetB13 = (ImageView) findViewById(2131362061);
        stickerSetB14 = (ImageView) findViewById(2131362062);
        stickerSetB15 = (ImageView) findViewById(2131362063);
        stickerSetB16 = (ImageView) findViewById(2131362064);
        stickerSetB17 = (ImageView) findViewById(2131362065);

        stickerSetB1.setOnClickListener(this);
        stickerSetB2.setOnClickListener(this);
        stickerSetB3.setOnClickListener(this);
        stickerSetB4.setOnClickListener(this);
        stickerSetB5.setOnClickListener(this);
        stickerSetB6.setOnClickListener(this);
        stickerSetB7.setOnClickListener(this);
        stickerSetB8.setOnClickListener(this);
        stickerSetB9.setOnClickListener(this);
        stickerSetB10.setOnClickListener(this);
        stickerSetB11.setOnClickListener(this);
        stickerSetB12.setOnClickListener(this);
        stickerSetB13.setOnClickListener(this);
        stickerSetB14.setOnClickListener(this);
        stickerSetB15.setOnClickListener(this);
        stickerSetB16.setOnClickListener(this);
        stickerSetB17.setOnClickListener(this);

        // Group C bindings: twenty-two thumbnails. Their ids are not ascending in field order; C2
        // is 2131362101 and C10 is 2131362091. The matching onClick branches follow the same field
        // order.
        stickerSetC1 = (ImageView) findViewById(2131362090);
        stickerSetC2 = (ImageView) findViewById(2131362101);
        stickerSetC3 = (ImageView) findViewById(2131362105);
        stickerSetC4 = (ImageView) findViewById(2131362106);
        stickerSetC5 = (ImageView) findViewById(2131362107);
        stickerSetC6 = (ImageView) findViewById(2131362108);
        stickerSetC7 = (ImageView) findViewById(2131362109);
        stickerSetC8 = (ImageView) findViewById(2131362110);
        stickerSetC9 = (ImageView) findViewById(2131362111);
        stickerSetC10 = (ImageView) findViewById(2131362091);
        stickerSetC11 = (ImageView) findViewById(2131362092);
        stickerSetC12 = (ImageView) findViewById(2131362093);
        stickerSetC13 = (ImageView) findViewById(2131362094);
        stickerSetC14 = (ImageView) findViewById(2131362095);
        stickerSetC15 = (ImageView) findViewById(2131362096);
        stickerSetC16 = (ImageView) findViewById(2131362097);
        stickerSetC17 = (ImageView) findViewById(2131362098);
        stickerSetC18 = (ImageView) findViewById(2131362099);
        stickerSetC19 = (ImageView) findViewById(2131362100);
        stickerSetC20 = (ImageView) findViewById(2131362102);
        stickerSetC21 = (ImageView) findViewById(2131362103);
        stickerSetC22 = (ImageView) findViewById(2131362104);

        stickerSetC1.setOnClickListener(this);
        stickerSetC2.setOnClickListener(this);
        stickerSetC3.setOnClickListener(this);
        stickerSetC4.setOnClickListener(this);
        stickerSetC5.setOnClickListener(this);
        stickerSetC6.setOnClickListener(this);
        stickerSetC7.setOnClickListener(this);
        stickerSetC8.setOnClickListener(this);
        stickerSetC9.setOnClickListener(this);
        stickerSetC10.setOnClickListener(this);
        stickerSetC11.setOnClickListener(this);
        stickerSetC12.setOnClickListener(this);
        stickerSetC13.setOnClickListener(this);
        stickerSetC14.setOnClickListener(this);
        stickerSetC15.setOnClickListener(this);
        stickerSetC16.setOnClickListener(this);
        stickerSetC17.setOnClickListener(this);
        stickerSetC18.setOnClickListener(this);
        stickerSetC19.setOnClickListener(this);
        stickerSetC20.setOnClickListener(this);
        stickerSetC21.setOnClickListener(this);
        stickerSetC22.setOnClickListener(this);

        // Group D bindings: thirteen thumbnails. Like C, the id order differs from the field
        // order, with D10 to D13 using ids that fall between D1's and D2's.
        stickerSetD1 = (ImageView) findViewById(2131362175);
        stickerSetD2 = (ImageView) findViewById(2131362180);
        stickerSetD3 = (ImageView) findViewById(2131362181);
        stickerSetD4 = (ImageView) findViewById(2131362182);
        stickerSetD5 = (ImageView) findViewById(2131362183);
        stickerSetD6 = (ImageView) findViewById(2131362184);
        stickerSetD7 = (ImageView) findViewById(2131362185);
        stickerSetD8 = (ImageView) findViewById(2131362186);
        stickerSetD9 = (ImageView) findViewById(2131362187);
        stickerSetD10 = (ImageView) findViewById(2131362176);
        stickerSetD11 = (ImageView) findViewById(2131362177);
        stickerSetD12 = (ImageView) findViewById(2131362178);
        stickerSetD13 = (ImageView) findViewById(2131362179);

        stickerSetD1.setOnClickListener(this);
        stickerSetD2.setOnClickListener(this);
        stickerSetD3.setOnClickListener(this);
        stickerSetD4.setOnClickListener(this);
        stickerSetD5.setOnClickListener(this);
        stickerSetD6.setOnClickListener(this);
        stickerSetD7.setOnClickListener(this);
        stickerSetD8.setOnClickListener(this);
        stickerSetD9.setOnClickListener(this);
        stickerSetD10.setOnClickListener(this);
        stickerSetD11.setOnClickListener(this);
        stickerSetD12.setOnClickListener(this);
        stickerSetD13.setOnClickListener(this);

        // Group E bindings: thirty thumbnails, the largest group. Like C and D, the field order is
        // not the ascending id order.
        stickerSetE1 = (ImageView) findViewById(2131361892);
        stickerSetE2 = (ImageView) findViewById(2131361903);
        stickerSetE3 = (ImageView) findViewById(2131361914);
        stickerSetE4 = (ImageView) findViewById(2131361916);
        stickerSetE5 = (ImageView) findViewById(2131361917);
        stickerSetE6 = (ImageView) findViewById(2131361918);
        stickerSetE7 = (ImageView) findViewById(2131361919);
        stickerSetE8 = (ImageView) findViewById(2131361920);
        stickerSetE9 = (ImageView) findViewById(2131361921);
        stickerSetE10 = (ImageView) findViewById(2131361893);
        stickerSetE11 = (ImageView) findViewById(2131361894);
        stickerSetE12 = (ImageView) findViewById(2131361895);
        stickerSetE13 = (ImageView) findViewById(2131361896);
        stickerSetE14 = (ImageView) findViewById(2131361897);
        stickerSetE15 = (ImageView) findViewById(2131361898);
        stickerSetE16 = (ImageView) findViewById(2131361899);
        stickerSetE17 = (ImageView) findViewById(2131361900);
        stickerSetE18 = (ImageView) findViewById(2131361901);
        stickerSetE19 = (ImageView) findViewById(2131361902);
        stickerSetE20 = (ImageView) findViewById(2131361904);
        stickerSetE21 = (ImageView) findViewById(2131361905);
        stickerSetE22 = (ImageView) findViewById(2131361906);
        stickerSetE23 = (ImageView) findViewById(2131361907);
        stickerSetE24 = (ImageView) findViewById(2131361908);
        stickerSetE25 = (ImageView) findViewById(2131361909);
        stickerSetE26 = (ImageView) findViewById(2131361910);
        stickerSetE27 = (ImageView) findViewById(2131361911);
        stickerSetE28 = (ImageView) findViewById(2131361912);
        stickerSetE29 = (ImageView) findViewById(2131361913);
        stickerSetE30 = (ImageView) findViewById(2131361915);

        // Group E listeners. After this, every bound thumbnail routes to onClick.
        stickerSetE1.setOnClickListener(this);
        stickerSetE2.setOnClickListener(this);
        stickerSetE3.setOnClickListener(this);
        stickerSetE4.setOnClickListener(this);
        stickerSetE5.setOnClickListener(this);
        stickerSetE6.setOnClickListener(this);
        stickerSetE7.setOnClickListener(this);
        stickerSetE8.setOnClickListener(this);
        stickerSetE9.setOnClickListener(this);
        stickerSetE10.setOnClickListener(this);
        stickerSetE11.setOnClickListener(this);
        stickerSetE12.setOnClickListener(this);
        stickerSetE13.setOnClickListener(this);
        stickerSetE14.setOnClickListener(this);
        stickerSetE15.setOnClickListener(this);
        stickerSetE16.setOnClickListener(this);
        stickerSetE17.setOnClickListener(this);
        stickerSetE18.setOnClickListener(this);
        stickerSetE19.setOnClickListener(this);
        stickerSetE20.setOnClickListener(this);
        stickerSetE21.setOnClickListener(this);
        stickerSetE22.setOnClickListener(this);
        stickerSetE23.setOnClickListener(this);
        stickerSetE24.setOnClickListener(this);
        stickerSetE25.setOnClickListener(this);
        stickerSetE26.setOnClickListener(this);
        stickerSetE27.setOnClickListener(this);
        stickerSetE28.setOnClickListener(this);
        stickerSetE29.setOnClickListener(this);
        stickerSetE30.setOnClickListener(this);

        // Control icons drawn around the selected sticker: drawable, position and action
        StickerIcon deleteIcon = new StickerIcon(ResourceHelper.getResource(this, 2131230814), 0);
        deleteIcon.iconAction = new IconAction(27);
        // Each icon is built with its drawable and a position value, then given its own
        // IconAction. Delete uses position 0, flip uses 1 and zoom uses 3.
        StickerIcon zoomIcon = new StickerIcon(ResourceHelper.getResource(this, 2131230851), 3);
        zoomIcon.iconAction = new IconAction(29);
        StickerIcon flipIcon = new StickerIcon(ResourceHelper.getResource(this, 2131230825), 1);
        flipIcon.iconAction = new IconAction(28);

        Drawable drawable = ResourceHelper.getResource(this, 2131230817);
        new RectF();
        new Matrix();
        new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        // This list is the one the save branch copies, clears and, on failure, restores. Any icon
        // added here has to survive that round trip too.
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // The white background is part of what the drawing cache captures, so it fills every saved
        // PNG behind the stickers.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.invalidate();

        stickerView.constrained = true;
        stickerView.postInvalidate();

        stickerView.stickerCallback = new StickerCallback(8);
        // The request is made when either storage permission is missing, and it asks for write
        // access only. The request code 110 is the value onRequestPermissionsResult compares
        // against.
        final int STORAGE_PERMISSION_toSave_Avatar = 110;
        if (PermissionHelper.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || PermissionHelper.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_toSave_Avatar);
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 110 && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    /**
     * Removes every sticker from the canvas and clears the current selection. It takes a View,
     * which fits the android:onClick method shape, but never reads it.
     */
    public void reset(View v) {
        // handlingSticker is a separate field, not an index into the list, so clearing the list
        // alone would leave it pointing at a sticker that is no longer drawn. The block below
        // clears it too.
        stickerView.stickers.clear();
        StickerInterface currentSticker = stickerView.handlingSticker;
        if (currentSticker != null) {
            // The cast assumes the handled sticker is a StickerDrawable. Any other
            // StickerInterface implementation would throw ClassCastException here.
            StickerDrawable d = (StickerDrawable) currentSticker;
            if (d.drawable != null) {
                d.drawable = null;
            }
            stickerView.handlingSticker = null;
        }
        // Redraws right away so the empty canvas shows without waiting for the next touch.
        stickerView.invalidate();
    }

    public void testRemove(View v) {
        // Removes only the sticker currently being handled. With nothing handled, currentSticker
        // is null; contains(null) is then false, provided the list holds no null element, so the
        // method does nothing.
        StickerInterface currentSticker = stickerView.handlingSticker;
        ArrayList<StickerInterface> stickers = stickerView.stickers;
        if (stickers.contains(currentSticker)) {
            // remove(Object) drops the first element equal to currentSticker. The selection is
            // then cleared so it no longer refers to a sticker missing from the list.
            stickers.remove(currentSticker);
            if (stickerView.handlingSticker == currentSticker) {
                stickerView.handlingSticker = null;
            }
            // The redraw runs only when something was actually removed; with nothing selected the
            // canvas is left untouched.
            stickerView.invalidate();
        }
    }

    /**
     * Does the same as reset: it empties the sticker list, then nulls the handled sticker's
     * drawable and the selection, and redraws.
     */
    public void testRemoveAll(View v) {
        stickerView.stickers.clear();
        StickerInterface currentSticker = stickerView.handlingSticker;
        if (currentSticker != null) {
            // 释放资源
            StickerDrawable d = (StickerDrawable) currentSticker;
            if (d.drawable != null) {
                d.drawable = null;
            }
            // The selection is cleared only inside the null check, because with no handled sticker
            // there is nothing to release.
            stickerView.handlingSticker = null;
        }
        stickerView.invalidate();
    }

    public void testAdd(View v) {
    }
}
