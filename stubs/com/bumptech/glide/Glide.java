// Stand-in for Glide's entry point: a(ctx).n.c(activity) hands out a RequestManager.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class Glide {
    /** Stand-in for the request-manager retriever. */
    public static final class Retriever {
        private final Glide glide;

        Retriever(Glide glide) {
            this.glide = glide;
        }

        public final RequestManager c(Activity activity) {
            return new RequestManager(glide, activity);
        }
    }

    public final Retriever n = new Retriever(this);

    public static Glide a(Context context) {
        return new Glide();
    }
}
