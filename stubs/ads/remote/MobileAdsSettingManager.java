// Stand-in for the ads SDK's settings manager interface.
package ads.remote;

import com.google.android.gms.internal.ads.jb;
import com.google.android.gms.internal.ads.wa;

import java.util.List;

import wrap.Wrapper;

public interface MobileAdsSettingManager {
    void setAdapterCreator(jb adapterCreator);

    void initialize(Wrapper wrapper, String value);

    List getAdapters();

    void setVideoListener(wa listener);

    void start();

    void setRequestConfiguration(RequestConfigurationData requestConfiguration);

    void setPluginName(String pluginName);
}
