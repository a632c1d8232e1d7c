// Stand-in for the ads SDK helper: puts a banner AdView into a layout and asks it to load.
package ads;

import android.content.Context;
import android.widget.RelativeLayout;

import callbacks.AdsInitListener;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public final class AdHelper {
    public static void loadBanner(RelativeLayout layout, Context context) {
        AdView adView = new AdView(context);
        adView.adUnitId = context.getString(R.string.AdmobBanner_adUnitId);
        layout.addView(adView);
        adView.loadAd(new AdRequest(new AdRequestBuilder(4)));
    }

    public static void prepareAds(Context context) {
        MobileAds.initialize(context, new AdsInitListener());
    }
}
