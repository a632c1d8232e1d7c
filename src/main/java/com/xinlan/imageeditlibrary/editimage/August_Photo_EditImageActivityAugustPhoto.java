/*
 * Runs the photo editor: it configures a process-wide image loader once, loads the starting
 * bitmap, binds the views and creates the tool fragments behind a bottom pager and view flipper.
 * The starting bitmap comes from either a file saved by the sticker screen or the bitmap
 * ImagePickerActivity hands over through a static field. The static currentBitmap is the image on
 * screen; showBitmap swaps it in and bumps changeCount, which onBackPressed reads to decide
 * whether leaving needs confirmation. currentMode picks which tool's back handling runs, and the
 * fragment fields it uses are assigned only in onCreate.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ViewFlipper;

import com.xinlan.imageeditlibrary.editimage.view.August_Photo_CropImageView;
import com.xinlan.imageeditlibrary.editimage.view.August_Photo_CustomPaintView;
import com.xinlan.imageeditlibrary.editimage.view.August_Photo_CustomViewPager;
import com.xinlan.imageeditlibrary.editimage.view.August_Photo_RotateImageView;
import com.xinlan.imageeditlibrary.editimage.view.August_Photo_StickerView;
import com.xinlan.imageeditlibrary.editimage.view.August_Photo_TextStickerView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.August_Photo_ImageViewTouch;

import base.AlertParams;
import base.BaseActivity;

import cachewrap.ComparingMemoryCache;

import common.FileNameGenerator;

import comparators.KeyComparator;

import dialog.AlertBuilder;

import diskcache.DiskCache;

import java.io.File;

import helpers.ExecutorFactory;

import imageloader.DisplayOptions;
import imageloader.ImageLoader;
import imageloader.ImageLoaderEngine;
import imageloader.LoaderConfigBuilder;
import imageloader.LoaderConfiguration;

import loadersupport.LoaderResource;

import loading.Downloader;

import storage.StorageUtils;

import editor.MenuFragment;
import editor.AdjustFragment;
import editor.CropFragment;
import editor.EffectFragment;
import editor.PaintFragment;
import editor.RotateFragment;
import editor.StickerFragment;
import editor.TextFragment;

import ui.ClickListener;
import ui.EditPagerAdapter;
import ui.ExitListener;
import ui.FlingListener;

import util.ActivityHelper;

import zoom.DisplayType;

public class August_Photo_EditImageActivityAugustPhoto extends BaseActivity {
	
	/**
	 * Static, so other classes can reach it without an instance; onCreate points it at a folder
	 * under the internal files dir named after the app_name string, and constructing the File does
	 * not create that folder.
	 */
	public static File workDir;
	/**
	 * Counts how many times showBitmap swapped in a new image; any nonzero value makes back at the
	 * menu ask before exiting.
	 */
	public int changeCount = 0;
	/**
	 * Static and shared across the process; set in onCreate from the chosen source and replaced
	 * afterwards by showBitmap.
	 */
	public static Bitmap currentBitmap;
	/**
	 * Tool in use as read by onBackPressed: 0 or any unlisted value is the menu, and 1 to 7 map to
	 * adjust, effect, crop, rotate, text, paint and sticker.
	 */
	public int currentMode = 0;

	public File photoFile;
	
    public ViewFlipper viewFlipper;
    public EffectFragment effectFragment;
    public MenuFragment editFragment;
    public CropFragment cropFragment;
    public August_Photo_CropImageView cropView;
    public August_Photo_RotateImageView rotateView;
    public AdjustFragment adjustFragment;
    public RotateFragment rotateFragment;
    public TextFragment textFragment;
    public PaintFragment paintFragment;
    public EditPagerAdapter pagerAdapter;
    public August_Photo_CustomViewPager viewPager;
    public StickerFragment stickerFragment;
    public August_Photo_ImageViewTouch imageView;
    public August_Photo_StickerView stickerView;
	
	/**
	 * Acts only on a non-null bitmap that is a different object from currentBitmap. Passing the
	 * same instance again, or null, leaves changeCount and the view untouched. Each accepted swap
	 * resets the view to fit-to-screen.
	 */
	public final void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            Bitmap bitmap2 = currentBitmap;
            if (bitmap2 == null || bitmap2 != bitmap) {
                changeCount++;
                currentBitmap = bitmap;
                imageView.setImageBitmap(bitmap);
                imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is routed by currentMode. For modes 1 to 7, a fragment field that is still null
        // means the press is consumed and nothing happens.
        switch (currentMode) {
            case 1:
                if (adjustFragment != null) {
                    // Adjust is unwound inline through the fragment's own activity reference: mode
                    // back to the menu, pager to page 0, its panel hidden, and the flipper stepped
                    // back one child.
                    August_Photo_EditImageActivityAugustPhoto activity = adjustFragment.activity;
                    activity.currentMode = 0;
                    activity.viewPager.setCurrentItem(0);
                    adjustFragment.panelView.setVisibility(View.GONE);
                    adjustFragment.activity.viewFlipper.showPrevious();
                }
                return;
            case 2:
                if (effectFragment != null) {
                	effectFragment.handleBack();
                    return;
                }
                return;
            case 3:
                if (cropFragment != null) {
                	cropFragment.handleBack();
                    return;
                }
                return;
            case 4:
                if (rotateFragment != null) {
                	rotateFragment.handleBack();
                    return;
                }
                return;
            case 5:
                if (textFragment != null) {
                	textFragment.handleBack();
                    return;
                }
                return;
            case 6:
                if (paintFragment != null) {
                	paintFragment.handleBack();
                    return;
                }
                return;
            case 7:
                if (stickerFragment != null) {
                	stickerFragment.handleBack();
                    return;
                }
                return;
            default:
                // At the menu, any recorded change opens a Yes/No dialog whose two buttons share
                // one ExitListener; with no changes the activity finishes at once.
                if (changeCount != 0) {
                	ExitListener exitListener = new ExitListener(0, this);
                	AlertBuilder alertBuilder = new AlertBuilder(this);
                	AlertParams params = alertBuilder.params;
                    params.message = "Are you sure you want to exit?";
                    params.positiveButtonText = "Yes";
                    params.positiveButtonListener = exitListener;
                    params.negativeButtonText = "No";
                    params.negativeButtonListener = exitListener;
                    alertBuilder.create().show();
                    return;
                }
                finish();
        }
    }
	
	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Configure the image loader only once
        if (ImageLoader.getInstance().configuration == null) {
            File cacheDir = StorageUtils.getCacheDirectory(this, true);
            // Heap ceiling in bytes as an int; one fifth of it sizes the memory cache below.
            int maxMemory = (int) Runtime.getRuntime().maxMemory();
            DisplayOptions optionsBuilder = new DisplayOptions();
            optionsBuilder.cacheInMemory = true;
            optionsBuilder.cacheOnDisk = true;
            DisplayOptions displayOptions = new DisplayOptions(optionsBuilder);
            LoaderConfigBuilder configBuilder = new LoaderConfigBuilder();
            // Every builder field is first set to an empty value, so the null checks further down
            // decide which defaults get filled in.
            configBuilder.memoryCacheMaxWidth = 0;
            configBuilder.memoryCacheMaxHeight = 0;
            configBuilder.diskCacheMaxWidth = 0;
            configBuilder.diskCacheMaxHeight = 0;
            configBuilder.taskExecutor = null;
            configBuilder.taskExecutorForCachedImages = null;
            configBuilder.customExecutor = false;
            configBuilder.customExecutorForCachedImages = false;
            configBuilder.threadPriority = 3;
            configBuilder.denyMultipleSizesInMemory = false;
            configBuilder.tasksProcessingOrder = 1;
            configBuilder.memoryCache = null;
            configBuilder.diskCache = null;
            configBuilder.diskCacheFileNameGenerator = null;
            configBuilder.imageSource = null;
            configBuilder.defaultDisplayOptions = null;
            Context applicationContext = getApplicationContext();
            configBuilder.context = applicationContext;
            // Memory and disk cache limits are both set to 480 by 800, replacing the zeros above.
            configBuilder.memoryCacheMaxWidth = 480;
            configBuilder.memoryCacheMaxHeight = 800;
            configBuilder.defaultDisplayOptions = displayOptions;
            configBuilder.diskCacheMaxWidth = 480;
            configBuilder.diskCacheMaxHeight = 800;
            if (configBuilder.taskExecutor != null || configBuilder.taskExecutorForCachedImages != null) {
                ActivityHelper.log(Log.WARN, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            if (configBuilder.taskExecutor != null || configBuilder.taskExecutorForCachedImages != null) {
                ActivityHelper.log(Log.WARN, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            // Re-applies priority 3 and processing order 1 after the executor warning check; both
            // feed the executors built below.
            configBuilder.threadPriority = 3;
            if (configBuilder.taskExecutor != null || configBuilder.taskExecutorForCachedImages != null) {
                ActivityHelper.log(Log.WARN, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            configBuilder.tasksProcessingOrder = 1;
            // With this flag on, the memory cache is wrapped in ComparingMemoryCache further down.
            configBuilder.denyMultipleSizesInMemory = true;
            // One fifth of maxMemory; for example, a 268435456-byte heap gives 53687091 bytes.
            configBuilder.memoryCache = new LoaderResource(maxMemory / 5);
            // The disk cache uses cacheDir from the first StorageUtils call, with no reserve
            // directory.
            DiskCache diskCache = new DiskCache(cacheDir, null, new FileNameGenerator(23));
            if (configBuilder.diskCacheFileNameGenerator != null) {
                ActivityHelper.log(Log.WARN, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            configBuilder.diskCache = diskCache;
            FileNameGenerator fileNameGenerator = new FileNameGenerator(23);
            ActivityHelper.log(Log.WARN, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            configBuilder.diskCacheFileNameGenerator = fileNameGenerator;
            configBuilder.imageSource = new LoaderResource(this);
            configBuilder.downloader = new Downloader();
            DisplayOptions defaultOptionsBuilder = new DisplayOptions();
            configBuilder.defaultDisplayOptions = new DisplayOptions(defaultOptionsBuilder);
            // From here each step fills a field only when it is still unset, so values assigned
            // above win. An executor supplied in advance would instead be marked custom, and new
            // executors take the threadPriority and tasksProcessingOrder set above.
            if (configBuilder.taskExecutor == null) {
                configBuilder.taskExecutor = ExecutorFactory.createExecutor(3, configBuilder.threadPriority, configBuilder.tasksProcessingOrder);
            } else {
                configBuilder.customExecutor = true;
            }
            if (configBuilder.taskExecutorForCachedImages == null) {
                configBuilder.taskExecutorForCachedImages = ExecutorFactory.createExecutor(3, configBuilder.threadPriority, configBuilder.tasksProcessingOrder);
            } else {
                configBuilder.customExecutorForCachedImages = true;
            }
            if (configBuilder.diskCache == null) {
                if (configBuilder.diskCacheFileNameGenerator == null) {
                    configBuilder.diskCacheFileNameGenerator = new FileNameGenerator(23);
                }
                FileNameGenerator nameGenerator = configBuilder.diskCacheFileNameGenerator;
                // The reserve is a uil-images subfolder of this cache dir when that folder exists
                // or can be made; otherwise the parent dir itself is used.
                File reserveDir = StorageUtils.getCacheDirectory(applicationContext, false);
                File file = new File(reserveDir, "uil-images");
                if (file.exists() || file.mkdir()) {
                    reserveDir = file;
                }
                configBuilder.diskCache = new DiskCache(StorageUtils.getCacheDirectory(applicationContext, true), reserveDir, nameGenerator);
            }
            if (configBuilder.memoryCache == null) {
                ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                // An eighth of the memory class in bytes, using the large class when the app's
                // flags request a large heap; for example, 256 * 1048576 / 8 = 33554432.
                int memoryCacheSize = ((applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
                configBuilder.memoryCache = new LoaderResource(memoryCacheSize);
            }
            if (configBuilder.denyMultipleSizesInMemory) {
                // The wrapper takes the cache chosen above, so it must run after the size
                // fallback.
                configBuilder.memoryCache = new ComparingMemoryCache(configBuilder.memoryCache, 11, new KeyComparator(3));
            }
            if (configBuilder.imageSource == null) {
                configBuilder.imageSource = new LoaderResource(applicationContext);
            }
            if (configBuilder.downloader == null) {
                configBuilder.downloader = new Downloader();
            }
            if (configBuilder.defaultDisplayOptions == null) {
                DisplayOptions fallbackOptionsBuilder = new DisplayOptions();
                configBuilder.defaultDisplayOptions = new DisplayOptions(fallbackOptionsBuilder);
            }
            // The builder is frozen into a configuration before the lock is taken.
            LoaderConfiguration config = new LoaderConfiguration(configBuilder);
            ImageLoader instance = ImageLoader.getInstance();
            // Checked again under the instance lock. If another caller configured the loader after
            // the first check, its setup is kept and only a warning is logged; otherwise engine
            // and configuration are set together.
            synchronized (instance) {
                if (instance.configuration != null) {
                    ActivityHelper.log(Log.WARN, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
                } else {
                    instance.engine = new ImageLoaderEngine(config);
                    instance.configuration = config;
                }
            }
        }
        // Layout inflation and view binding run on every creation, whether or not the loader was
        // configured above.
        setContentView(R.layout.__picker_activity_eiv_main);
        workDir = new File(getFilesDir(), getString(R.string.app_name));
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        
        viewFlipper = (ViewFlipper) findViewById(R.id.bottom_view_flipper);
        // The flipper slides the bottom panels in and out from bottom to top.
        viewFlipper.setInAnimation(this, R.anim.in_bottom_to_top);
        viewFlipper.setOutAnimation(this, R.anim.out_bottom_to_top);
        
        // Back and save share one ClickListener class and are told apart by the code passed in;
        // the config button below uses code 0.
        findViewById(R.id.btn_back_eiv).setOnClickListener(new ClickListener(this, 1));
        findViewById(R.id.img_save).setOnClickListener(new ClickListener(this, 2));
        
        // Image Pick
        imageView = (August_Photo_ImageViewTouch) findViewById(R.id.main_image);
        // The "img" preference picks the start image. The value "image" decodes the file
        // August_Photo_Stickeractivity last saved; any other value, or none, takes the picker's
        // static bitmap.
        SharedPreferences preferences = getSharedPreferences("preference", MODE_PRIVATE);
        String s = preferences.getString("img", null);
        if ("image".equals(s)) {
            // String.valueOf on a File yields its path. decodeFile returns null when the file
            // cannot be read or decoded, which leaves both currentBitmap and the view empty.
            currentBitmap = BitmapFactory.decodeFile(String.valueOf(August_Photo_Stickeractivity.lastSavedFile));
            imageView.setImageBitmap(currentBitmap);
        } else {
            currentBitmap = ImagePickerActivity.pickedBitmap;
            imageView.setImageBitmap(currentBitmap);
        }
        
        findViewById(R.id.btn_fragment_config).setOnClickListener(new ClickListener(this, 0));
        
        stickerView = (August_Photo_StickerView) findViewById(R.id.sticker_panel);
        cropView = (August_Photo_CropImageView) findViewById(R.id.crop_panel);
        rotateView = (August_Photo_RotateImageView) findViewById(R.id.rotate_panel);
        August_Photo_TextStickerView textStickerView = (August_Photo_TextStickerView) findViewById(R.id.text_sticker_panel);
        August_Photo_CustomPaintView paintView = (August_Photo_CustomPaintView) findViewById(R.id.custom_paint_view);
        viewPager = (August_Photo_CustomViewPager) findViewById(R.id.bottom_pager);
        // Each tool fragment is created once per activity; onBackPressed dispatches to these same
        // instances by currentMode.
        editFragment = new MenuFragment();
        pagerAdapter = new EditPagerAdapter(this, fragments.host.fragmentManager);
        adjustFragment = new AdjustFragment();
        effectFragment = new EffectFragment();
        cropFragment = new CropFragment();
        rotateFragment = new RotateFragment();
        textFragment = new TextFragment();
        paintFragment = new PaintFragment();
        stickerFragment = new StickerFragment();
        // The adapter is attached after every fragment field is assigned.
        viewPager.setAdapter(pagerAdapter);
        // Flings on the main image go to FlingListener, which holds this activity.
        imageView.setFlingListener(new FlingListener(this));
    }
}
