/*
 * Final screen for a saved image. onCreate reads the image path from the launching intent,
 * previews the file with Glide in a square area as wide as the screen, and binds the buttons.
 * onClick handles back, home, media scan and per-app sharing. shareToPackage builds a SEND intent
 * that carries the image as a FileProvider content URI and aims it at one named package, showing a
 * toast when that app can't be started.
 */
package com.dalvelia.august.photo.DPmaker.photoeditor;

import ads.AdHelper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import base.BaseActivity;

import cache.SignatureKey;

import callbacks.AdsInitListener;
import listener.IndexedClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.MobileAds;

import helpers.ScanCompletedListener;

import java.io.File;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import options.BaseOptions;

import signature.ResourceSignatureKey;
import signature.ValueKey;
import signature.VersionSignatures;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    public File imageFile;
    public Uri imageUri;
    public String imagePath;

    public RelativeLayout imageContainer;
    public ImageView imagePreview;

    public final void shareToPackage(String packageName) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.setType("text/plain");
        intent.setType("image/*");
        String str = "14 August Photo Editor";
        String text = str + "\n" +
                "Let me recommend you this application" + "\n" +
                "https://play.google.com/store/apps/details?id=" + getPackageName();

        // Subject and text go in the standard SEND extras; the text ends with a store link built
        // from this app's package name.
        intent.putExtra("android.intent.extra.SUBJECT", str);
        intent.putExtra("android.intent.extra.TEXT", text);
        Context context = getApplicationContext();
        Objects.requireNonNull(context);
        // The authority string must match a FileProvider declared in the manifest, and the file
        // must lie under that provider's configured paths. Otherwise getUriForFile throws here,
        // before the try below.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(
                context, "com.example.photoeditor.provider", new File(this.imagePath)));
        try {
            // Lets the target app read the content URI in the stream extra.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setPackage limits resolution to that one app. When that app is not installed,
            // startActivity throws ActivityNotFoundException and the toast is shown instead.
            intent.setPackage(packageName);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(ShareActivity.this, "Can't find this App, please download and try it again", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // A null view, or an id with no case below, does nothing.
        if (view != null) {
            switch (view.getId()) {
                case R.id.backButton:
                    super.onBackPressed();
                    return;

                // Each share button passes one fixed package name to shareToPackage.
                case R.id.btn_facebook:
                    shareToPackage("com.facebook.katana");
                    return;

                case R.id.btn_gmail:
                    shareToPackage("com.google.android.gm");
                    return;
                case R.id.btn_home:
                    intent = new Intent(ShareActivity.this, August_ShowScreen.class);
                    // If August_ShowScreen is already in the task, the activities above it are
                    // finished.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;

                case R.id.btn_instagram:

                    shareToPackage("com.instagram.android");
                    return;

                case R.id.btn_message:
                    shareToPackage("com.google.android.apps.messaging");
                    return;

                case R.id.btn_more:
                    // imageUri comes from Uri.fromFile, so getPath is the plain file path the
                    // scanner needs. ScanCompletedListener is called once the scan finishes.
                    MediaScannerConnection.scanFile(ShareActivity.this, new String[]{this.imageUri.getPath()}, null, new ScanCompletedListener(this));
                    return;

                case R.id.btn_telegram:
                    shareToPackage("org.telegram.messenger");
                    return;

                case R.id.btn_twitter:
                    shareToPackage("com.twitter.android");
                    return;

                case R.id.btn_whatsapp:
                    shareToPackage("com.whatsapp");
                    return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        MobileAds.initialize(this, new AdsInitListener());
        AdHelper.loadBanner((RelativeLayout) findViewById(R.id.rl_adview), ShareActivity.this);
        AdHelper.prepareAds(ShareActivity.this);
        // The launching intent must carry extras with a "path" string. Without extras, getExtras()
        // returns null and this line throws.
        boolean booleanExtra = getIntent().getExtras().getBoolean("isCreation");
        this.imagePath = getIntent().getExtras().getString("path");
        // imageFile and imageUri are kept for the media-scan button.
        this.imageFile = new File(this.imagePath);
        this.imageUri = Uri.fromFile(this.imageFile);

        this.imageContainer = (RelativeLayout) findViewById(R.id.ad_placeholder);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width is used for both sides. For example, a 1080-pixel-wide screen gives a 1080 by 1080
        // preview area.
        int i = displayMetrics.widthPixels;
        this.imageContainer.setLayoutParams(new LinearLayout.LayoutParams(i, i));
        this.imagePreview = (ImageView) findViewById(R.id.final_creation);
        // This request manager is bound to this activity, so its loads stop when the activity is
        // destroyed.
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        Uri fromFile = Uri.fromFile(this.imageFile);

        RequestBuilder builder = new RequestBuilder(
                requestManager.glide, requestManager, Drawable.class, requestManager.context);
        RequestBuilder request = builder.load(fromFile);


        // Resource URIs get a signature from the app version and the night-mode bits
        if (fromFile != null && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(fromFile.getScheme())) {
            Context context = builder.context;
            BaseOptions themed =
                    request.theme(context.getTheme());
            String packageName = context.getPackageName();
            ConcurrentHashMap versionKeys = VersionSignatures.cache;
            // Version keys are cached per package in a shared map, so package info is read only on
            // a cache miss.
            SignatureKey key = (SignatureKey) versionKeys.get(packageName);
            if (key == null) {
                PackageInfo packageInfo = null;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                }
                // If package info can't be read, a random UUID is used as the version string, so
                // the key matches no earlier entry.
                String versionCode = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                ValueKey versionKey = new ValueKey(versionCode);
                // putIfAbsent lets a concurrent caller that stored a key first win, and every
                // caller then uses that stored key.
                SignatureKey previous = (SignatureKey) versionKeys.putIfAbsent(packageName, versionKey);
                if (previous == null) {
                    previous = versionKey;
                }

                key = previous;
            }
            // The night-mode bits of uiMode: 16 for day and 32 for night, so each mode is cached
            // separately.
            request = (RequestBuilder) themed.signature(new ResourceSignatureKey(context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK, key));
        }

        // into starts the asynchronous load and shows the result in imagePreview.
        request.into(this.imagePreview);
        // The message button gets IndexedClickListener with index 7; every other button below goes
        // through onClick.
        findViewById(R.id.btn_message).setOnClickListener(new IndexedClickListener(7, ShareActivity.this));
        findViewById(R.id.backButton).setOnClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);
        findViewById(R.id.btn_instagram).setOnClickListener(this);
        findViewById(R.id.btn_facebook).setOnClickListener(this);
        findViewById(R.id.btn_telegram).setOnClickListener(this);
        findViewById(R.id.btn_gmail).setOnClickListener(this);
        findViewById(R.id.btn_whatsapp).setOnClickListener(this);
        findViewById(R.id.btn_twitter).setOnClickListener(this);

    }
}
