// Stand-in for the ads SDK's client API: builds ad objects inside the app.
package ads.remote;

import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.jb;

import wrap.Wrapper;

public interface ClientApi {
    Object createBannerAdManager(Wrapper context, AdSizeData adSize, String adUnitId, jb adapterCreator,
            int version);

    Object createOfflineUtils(Wrapper context, hb request, int version);
}
