// Stand-in for Glide's BaseRequestOptions: theme(theme) and signature(signature) are kept by a cache this stand-in lacks.
package options;

import android.content.res.Resources;

import cache.SignatureKey;

public class BaseOptions {
    /**
     * Both setters ignore their argument and return this, unlike Glide's BaseRequestOptions, which
     * keeps the theme and the signature in the options.
     */
    public final BaseOptions theme(Resources.Theme theme) {
        return this;
    }

    public final BaseOptions signature(SignatureKey signature) {
        return this;
    }
}
