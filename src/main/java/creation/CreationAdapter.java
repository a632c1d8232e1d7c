/*
 * Binds the saved image files to grid cells from item_creation. Each bind decodes a downsampled
 * thumbnail, opens ShareActivity with the file's path and isCreation true on a thumbnail tap, and
 * gives the delete button an ActionClickListener with this adapter, the position and case 1.
 * activity and files are public fields that must be set before the list shows the adapter.
 */
package creation;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ActionClickListener;

import com.dalvelia.august.photo.DPmaker.photoeditor.CreationActivity;
import com.dalvelia.august.photo.DPmaker.photoeditor.R;
import com.dalvelia.august.photo.DPmaker.photoeditor.ShareActivity;

import java.io.File;
import java.util.ArrayList;

/** The saved creations as a grid of thumbnails, each with a delete mark. */
public final class CreationAdapter extends RecyclerView.Adapter {
    public CreationActivity activity;
    /**
     * Untyped list of File objects; DeleteConfirmListener removes entries from it directly.
     */
    public ArrayList files;

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = ((File) files.get(position)).getAbsolutePath();
        // Thumbnails are decoded at about 300 px wide, not at full size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // E.g. a 4000 px wide file gives 13; files under 600 px wide give 1, and max keeps files
        // under 300 px from getting 0.
        options.inSampleSize = Math.max(1, options.outWidth / 300);
        options.inJustDecodeBounds = false;
        ImageView thumbnail = (ImageView) holder.itemView.findViewById(R.id.iv_thumbnail);
        thumbnail.setImageBitmap(BitmapFactory.decodeFile(path, options));
        // The path is captured per bind, so each tap opens the file shown in that cell.
        thumbnail.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ShareActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("isCreation", true);
            activity.startActivity(intent);
        });
        // The position is captured at bind; after a removal, notifyDataSetChanged rebinds the
        // rows, so the captured positions stay current.
        holder.itemView.findViewById(R.id.btn_delete).setOnClickListener(new ActionClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A plain ViewHolder; the cell's views are found by id on each bind.
        return new RecyclerView.ViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.item_creation, parent, false));
    }
}
