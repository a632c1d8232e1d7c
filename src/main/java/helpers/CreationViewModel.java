/*
 * Holds a single mutable AdView reference with no logic of its own.
 */
package helpers;

import com.google.android.gms.ads.AdView;

/**
 * The creations screen's state kept per activity: the banner asked for again when the network comes
 * back.
 */
public final class CreationViewModel {
    public AdView banner;
}
