// Stand-in for Glide's RequestBuilder: load(model) takes a file Uri, into(view) decodes that file and shows it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import options.BaseOptions;

public final class RequestBuilder extends BaseOptions {
    public final Context context;
    private Uri model;

    public RequestBuilder(Glide glide, RequestManager manager, Class resourceClass, Context context) {
        this.context = context;
    }

    public final RequestBuilder load(Uri model) {
        this.model = model;
        return this;
    }

    public final void into(ImageView view) {
        // Decodes synchronously here; Glide loads in the background and caches.
        view.setImageBitmap(BitmapFactory.decodeFile(model.getPath()));
    }
}
