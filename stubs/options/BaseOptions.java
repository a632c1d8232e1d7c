// Stand-in for Glide's BaseRequestOptions: o(theme) and m(signature) are kept by a cache this stand-in lacks.
package options;

import android.content.res.Resources;

import cache.SignatureKey;

public class BaseOptions {
    public final BaseOptions o(Resources.Theme theme) {
        return this;
    }

    public final BaseOptions m(SignatureKey signature) {
        return this;
    }
}
