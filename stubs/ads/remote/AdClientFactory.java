// Stand-in for the ads SDK's client factory: holds the remote creator and notes local fallbacks.
package ads.remote;

import android.content.Context;

public final class AdClientFactory {
    /** The name of the last object built by a local fallback. */
    public static String lastFallback;
    public final Object remoteCreator;

    public AdClientFactory(Object remoteCreator) {
        this.remoteCreator = remoteCreator;
    }

    public static void noteFallback(Context context, String name) {
        lastFallback = name;
    }
}
