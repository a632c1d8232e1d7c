/*
 * Builds a banner ad manager from one stored context, ad size, ad unit id and request by one of
 * three overridden routes: a local fallback manager that is logged under the "banner" label, a
 * ClientApi call, or the provider's remote creator.
 */
package ads.remote;

import android.content.Context;

import com.google.android.gms.internal.ads.K9;
import com.google.android.gms.internal.ads.jb;

import java.util.Objects;

import wrap.ValueWrapper;

public final class BannerLoader extends AdObjectFactory {
    public final Context context;
    public final AdSizeData adSize;
    public final String adUnitId;
    public final jb adRequest;
    public final AdClientFactory provider;

    public BannerLoader(AdClientFactory adMobLoader, Context context, AdSizeData adSize, String adUnitId, jb adRequest) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // Only the provider is null-checked, so a null provider fails construction at once, while
        // the other four arguments are stored as given, null included.
        this.provider = Objects.requireNonNull(adMobLoader);
    }
    @Override
    public final Object createFallback() {
        AdClientFactory.noteFallback(this.context, "banner");
        return new FallbackBannerManager();
    }
    @Override
    public final Object createFromClientApi(ClientApi clientApi) {
        ValueWrapper wrapper = new ValueWrapper(this.context);
        return clientApi.createBannerAdManager(wrapper, this.adSize, this.adUnitId, this.adRequest, 252530000);
    }
    @Override
    public final Object createFromRemoteCreator() {
        // remoteCreator is read from the provider on each call and cast to K9, so it must already
        // hold that type when this runs.
        return ((K9) this.provider.remoteCreator).r(this.context, this.adSize, this.adUnitId, this.adRequest, 1);
    }
}
