// Stand-in for Glide's RequestBuilder: y(model) takes a file Uri, w(view) decodes that file and shows it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import options.BaseOptions;

public final class RequestBuilder extends BaseOptions {
    public final Context z;
    private Uri model;

    public RequestBuilder(Glide glide, RequestManager manager, Class resourceClass, Context context) {
        this.z = context;
    }

    public final RequestBuilder y(Uri model) {
        this.model = model;
        return this;
    }

    public final void w(ImageView view) {
        view.setImageBitmap(BitmapFactory.decodeFile(model.getPath()));
    }
}
