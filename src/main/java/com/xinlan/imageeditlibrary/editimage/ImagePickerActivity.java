/*
 * Lets the user take or choose a photo, crop it, and pass the result to the editor through the
 * static pickedBitmap. onCreate clears the "img" preference so the editor reads that bitmap, and
 * it registers three result launchers whose LauncherCallback codes 0, 1 and 2 serve camera,
 * gallery and permission results. Loading first collects missing permissions and shows the source
 * dialog only when none are missing.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import result.ActivityResultContracts;

import com.canhub.cropper.CropImageView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import result.ActivityResultLauncher;

import base.AlertParams;
import base.BaseActivity;

import dialog.AlertBuilder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import launch.LauncherCallback;

import picker.CropException;
import picker.OnDialogItemClick;

import util.ActivityHelper;

import ads.AdRequestBuilder;
import ads.AdRequest;

import permission.PermissionHelper;

import callbacks.AdsInitListener;

public class ImagePickerActivity extends BaseActivity {
    
    public CropImageView cropImageView;
    public Button cropButton;
    public Button loadButton;
    
    public Uri photoUri;

    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher permissionLauncher;
    
    /**
     * Creates an empty file in the app's external Pictures dir named JPEG_, then a yyyyMMdd_HHmmss
     * stamp, an underscore, random digits and .jpg. If that dir is unavailable and null is passed,
     * createTempFile uses the system temp dir.
     */
    public final File createImageFile() throws IOException {
		SimpleDateFormat timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
		String string = "JPEG_" + timeStamp.format(new Date()) + "_";
		File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		return File.createTempFile(string, ".jpg", storageDir);
	}
    
	/**
	 * Static handoff to the editor's onCreate, set here by onCropImageClick.
	 */
	public static Bitmap pickedBitmap;
	public final void showSourceDialog() {
		// Item order fixes the indices the listener receives: 0 is Camera, 1 is Gallery.
		String[] items = {"Camera", "Gallery"};
		AlertBuilder builder = new AlertBuilder(this);
		AlertParams params = builder.params;
		params.title = "Select Image";
		OnDialogItemClick listener = new OnDialogItemClick(1, this);
		params.items = items;
		params.itemClickListener = listener;
		builder.create().show();
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_image_picker);
	
	    cropImageView = findViewById(R.id.cropImageView);
	    cropButton = findViewById(R.id.cropImageButton);
	    loadButton = findViewById(R.id.loadButton);
	    
	    loadButton.setVisibility(View.GONE);
	    
		MobileAds.initialize(
			    this,
			    new AdsInitListener());
		ActivityHelper.init(this);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest(new AdRequestBuilder(4));
		mAdView.loadAd(adRequest);

        // An empty "img" value makes the editor take pickedBitmap instead of the sticker file.
        SharedPreferences.Editor editor = getSharedPreferences("preference", MODE_PRIVATE).edit();
        editor.putString("img", "");
        editor.apply();
        editor.commit();
	    
	    cameraLauncher = registerForActivityResult(
	        new ActivityResultContracts.TakePicture(),
	        new LauncherCallback(this, 0)
	    );
	    
	    galleryLauncher = registerForActivityResult(
	        new ActivityResultContracts.GetContent(),
	        new LauncherCallback(this, 1)
	    );
	
	    permissionLauncher = registerForActivityResult(
	    	    new ActivityResultContracts.RequestMultiplePermissions(),
	    	    new LauncherCallback(this, 2)
	    	);
	} 
	/**
	 * The crop button is hidden first and stays hidden if no bitmap comes back. On success the
	 * editor opens and this activity finishes, so back from the editor does not land here.
	 */
	public void onCropImageClick(View view) throws CropException {
	    cropButton.setVisibility(View.GONE);
	    pickedBitmap = CropImageView.c(cropImageView, 4);
	    if (pickedBitmap != null) {
	        startActivity(new Intent(this, August_Photo_EditImageActivityAugustPhoto.class));
	        finish();
	    }
	}
	
	public void onLoadImageClick(View view) {
		List<String> permissionsNeeded = new ArrayList<>();
		
		    // Check camera permission
		if (PermissionHelper.checkPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
		    permissionsNeeded.add(Manifest.permission.CAMERA);
			}
		
		    // Check storage/media permissions based on Android version
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		        // Android 13+ permissions
		    if (PermissionHelper.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
		        permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
					}
				} else {
		        // Android 12 and below
		    if (PermissionHelper.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
		        permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
					}
				}
		
		    // Any missing permission sends the whole list to permissionLauncher and skips the
		    // dialog. For example, on SDK 33 with camera granted and media denied, the array holds
		    // only READ_MEDIA_IMAGES.
		    if (!permissionsNeeded.isEmpty()) {
		    permissionLauncher.launch(permissionsNeeded.toArray(new String[0]));
		    } else {
		        // All permissions granted, show dialog
		        showSourceDialog();
		    }
	}
	
}
