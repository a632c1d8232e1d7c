/*
 * Runs when the media scanner is done with the share screen's file, then starts a share chooser
 * for that file.
 */
package helpers;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalvelia.august.photo.DPmaker.photoeditor.ShareActivity;

/** Once the share screen's file is scanned, a chooser offers it to any app that takes an image. */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ShareActivity share;

    public ScanCompletedListener(ShareActivity share) {
        this.share = share;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The uri the scanner reports is not used. The FileProvider authority must match a
        // provider declared for the app, or getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(share, "com.example.photoeditor.provider", share.imageFile));
        // Lets the receiving app read the content uri without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
