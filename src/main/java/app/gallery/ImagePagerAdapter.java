package app.gallery;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;

import editor.ImageHost;

import imageloader.BitmapDisplayer;
import imageloader.DisplayOptions;
import imageloader.ImageLoader;
import imageloader.ImageLoaderEngine;
import imageloader.ImageLoadingInfo;
import imageloader.ImageSize;
import imageloader.ImageSizeUtils;
import imageloader.ImageViewAware;
import imageloader.LoadAndDisplayImageTask;
import imageloader.LoaderConfiguration;
import imageloader.TaskSubmitter;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

import listener.IndexedClickListener;

public final class ImagePagerAdapter extends RecyclerView.Adapter {
    /**
     * Built once in the constructor with memory caching and a loading placeholder, and used for
     * every bind.
     */
    public final DisplayOptions displayOptions;
    /**
     * One listener is shared by all items; each bind sets the image's tag to its path before
     * attaching it.
     */
    public final IndexedClickListener itemClickListener = new IndexedClickListener(3, this);
    /**
     * onBindViewHolder casts each entry to String, so only strings may be added.
     */
    public final ArrayList imagePaths = new ArrayList();
    public final ImageHost host;

    public ImagePagerAdapter(ImageHost host) {
        DisplayOptions builder = new DisplayOptions();
        builder.cacheInMemory = true;
        // placeholder image shown while loading
        builder.imageResOnLoading = 2131689659;
        this.displayOptions = new DisplayOptions(builder);
        this.host = host;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.imagePaths.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Only one view type exists, so onCreateViewHolder ignores its type argument.
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) viewHolder;

        String str = (String) imagePaths.get(i);
        ImageLoader imageLoader = ImageLoader.getInstance();

        String str2 = "assets://" + str;
        ImageView imageView = thumbnailViewHolder.thumbnailView;

        imageLoader.getClass();

        ImageViewAware imageAware = new ImageViewAware(29, false);
        if (imageView == null) {
            throw new IllegalArgumentException("view must not be null");
        }
        // The weak reference lets the view be collected while a load is pending, so each later
        // lookup through it handles null.
        Reference reference = new WeakReference(imageView);
        imageAware.viewRef = reference;
        LoaderConfiguration configuration = imageLoader.configuration;
        // ImageLoader must be given a configuration before any bind.
        if (configuration == null) {
            throw new IllegalStateException(
                    "ImageLoader must be init with configuration before using");
        }
        BitmapDisplayer loadingListener = imageLoader.listener;
        DisplayOptions options = displayOptions;
        // Falls back to the configuration's default options when none are set.
        if (options == null) {
            options = configuration.defaultDisplayOptions;
        }
        if (TextUtils.isEmpty(str2)) {
            View view = (View) reference.get();
            imageLoader.engine.cacheKeysForImageAwares
                    .remove(Integer.valueOf(
                            view == null
                                    ? imageAware.hashCode()
                                    : view.hashCode()));
            imageAware.getWrappedView();
            loadingListener.getClass();
            options.getClass();
            imageAware.setImageDrawable(null);
            imageAware.getWrappedView();
        } else {
            LoaderConfiguration currentConfiguration = imageLoader.configuration;
            DisplayMetrics displayMetrics = currentConfiguration.resources.getDisplayMetrics();
            // A cache limit of zero or less counts as unset and falls back to the screen
            // dimension.
            int targetWidth = currentConfiguration.memoryCacheMaxWidth;
            if (targetWidth <= 0) {
                targetWidth = displayMetrics.widthPixels;
            }
            int targetHeight = currentConfiguration.memoryCacheMaxHeight;
            if (targetHeight <= 0) {
                targetHeight = displayMetrics.heightPixels;
            }
            ImageSize defaultSize = ImageSizeUtils.DEFAULT_TARGET_SIZE;

            View widthView = (View) reference.get();
            int width;
            if (widthView != null) {
                ViewGroup.LayoutParams layoutParams = widthView.getLayoutParams();
                // With WRAP_CONTENT the measured width is not used; otherwise getWidth is read,
                // and it is 0 before layout.
                if (layoutParams != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = widthView.getWidth();
                } else {
                    width = 0;
                }
                // An unmeasured view falls back to its layout width, so a fixed 300 px width gives
                // 300; MATCH_PARENT is negative and fails the checks that follow.
                if (width <= 0 && layoutParams != null) {
                    width = layoutParams.width;
                }
            } else {
                width = 0;
            }
            if (width <= 0) {
                ImageView maxWidthView = (ImageView) reference.get();
                if (maxWidthView != null) {
                    // Reads the ImageView's mMaxWidth field through the helper as a last resort.
                    width = ImageViewAware.getImageViewFieldValue(maxWidthView, "mMaxWidth");
                }
            }
            // Only a positive width replaces the default: width 0, no cache limit and a 1080 px
            // wide screen give 1080.
            if (width > 0) {
                targetWidth = width;
            }

            // Height is resolved the same way as width, with mMaxHeight as the last resort.
            View heightView = (View) reference.get();
            int height;
            if (heightView != null) {
                ViewGroup.LayoutParams layoutParams = heightView.getLayoutParams();
                if (layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = heightView.getHeight();
                } else {
                    height = 0;
                }
                if (height <= 0 && layoutParams != null) {
                    height = layoutParams.height;
                }
            } else {
                height = 0;
            }
            if (height <= 0) {
                ImageView maxHeightView = (ImageView) reference.get();
                if (maxHeightView != null) {
                    height = ImageViewAware.getImageViewFieldValue(maxHeightView, "mMaxHeight");
                }
            }
            if (height > 0) {
                targetHeight = height;
            }

            ImageSize targetSize = new ImageSize(targetWidth, targetHeight, 7, (byte) 0);
            String str3 = str2 + "_" + targetWidth + "x" + targetHeight;
            Map map = imageLoader.engine.cacheKeysForImageAwares;
            View view2 = (View) reference.get();
            // Records the key this view now shows, under the view's hash code or the wrapper's
            // once the view is gone; binding the same view again overwrites it.
            map.put(view2 == null ? imageAware.hashCode() : view2.hashCode(), str3);
            imageAware.getWrappedView();
            loadingListener.getClass();
            Bitmap bitmap = imageLoader.configuration.memoryCache.get(str3);
            // A missing or recycled bitmap leads to a queued load.
            if (bitmap == null || bitmap.isRecycled()) {
                options.getClass();
                int placeholderRes = options.imageResOnLoading;
                // A resource id of 0 means no placeholder.
                if (placeholderRes != 0) {
                    Resources resources = imageLoader.configuration.resources;
                    imageAware.setImageDrawable(placeholderRes != 0 ? resources.getDrawable(placeholderRes) : null);
                }
                WeakHashMap locks = imageLoader.engine.uriLocks;
                // Loads of the same URI share one lock, created on first use; the WeakHashMap can
                // drop an entry once its key string is no longer reachable.
                ReentrantLock reentrantLock = (ReentrantLock) locks.get(str2);
                if (reentrantLock == null) {
                    reentrantLock = new ReentrantLock();
                    locks.put(str2, reentrantLock);
                }
                ImageLoadingInfo loadingInfo = new ImageLoadingInfo(str2, imageAware, targetSize, str3, options, loadingListener, reentrantLock);
                ImageLoaderEngine engine = imageLoader.engine;
                // A Handler is created only when binding on the main thread; otherwise null is
                // passed.
                Handler handler = Looper.myLooper() == Looper.getMainLooper() ? new Handler() : null;
                LoadAndDisplayImageTask task = new LoadAndDisplayImageTask(engine, loadingInfo, handler);
                // The task goes to the engine's distributor executor instead of running here.
                engine.taskDistributor.execute(new TaskSubmitter(engine, task, 27, false));
            } else {
                options.getClass();
                options.displayer.getClass();
                // A cached bitmap is displayed directly and no task is queued.
                BitmapDisplayer.display(bitmap, imageAware);
                imageAware.getWrappedView();
            }
        }

        imageView.setTag(str);
        imageView.setOnClickListener(itemClickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.image_frag_layout, viewGroup, false);
        return new ThumbnailViewHolder(inflate);
    }

}
