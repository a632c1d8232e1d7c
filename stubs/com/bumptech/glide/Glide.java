// Stand-in for Glide's entry point: get(ctx).requestManagerRetriever.get(activity) hands out a RequestManager.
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

        public final RequestManager get(Activity activity) {
            return new RequestManager(glide, activity);
        }
    }

    public final Retriever requestManagerRetriever = new Retriever(this);

    public static Glide get(Context context) {
        // A new Glide each call, unlike Glide's single shared instance.
        return new Glide();
    }
}
