// Stand-in for Glide's RequestManager: holds the Glide and the Context a RequestBuilder is made from.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Glide j;
    public final Context k;

    public RequestManager(Glide glide, Context context) {
        this.j = glide;
        this.k = context;
    }
}
