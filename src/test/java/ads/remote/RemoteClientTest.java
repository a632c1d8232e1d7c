/*
 * Robolectric tests for the ads client layer. The first checks that the banner and offline loaders
 * forward their arguments to a ClientApi and handle their fallbacks. The second drives
 * MobileAdsSettingManagerProxy against a local Binder that records each transaction code and the
 * arguments it reads.
 */
package ads.remote;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.jb;
import com.google.android.gms.internal.ads.wa;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wrap.ValueWrapper;

@RunWith(RobolectricTestRunner.class)
public class RemoteClientTest {
    @Test
    public void bannerAndOfflineLoaders() {
        Context context = RuntimeEnvironment.getApplication();
        // Only the size string is set; every other field is zero, null or false.
        AdSizeData size = new AdSizeData("320x50", 0, 0, false, 0, 0, null, false, false, false, false, false, false, false, false);
        // Lambdas returning null implement these single-method interfaces; the assertions only
        // compare them by identity.
        jb adapters = () -> null;
        hb request = () -> null;
        List<Object> got = new ArrayList<>();
        // Records the wrapped value and the other arguments; answers with the method's name.
        ClientApi api = (ClientApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ClientApi.class}, (p, method, args) -> {
            got.add(((ValueWrapper) args[0]).value);
            got.addAll(Arrays.asList(args).subList(1, args.length));
            return method.getName();
        });
        // createFallback must record "banner" in the static lastFallback field as well as
        // returning a FallbackBannerManager.
        BannerLoader banner = new BannerLoader(new AdClientFactory(null), context, size, "unit", adapters);
        assertTrue(banner.createFallback() instanceof FallbackBannerManager);
        assertEquals("banner", AdClientFactory.lastFallback);
        // The proxy answers with the called method's name, which shows which ClientApi method the
        // loader uses.
        assertEquals("createBannerAdManager", banner.createFromClientApi(api));

        OfflineUtilsLoader offline = new OfflineUtilsLoader(new AdClientFactory(null), context, request);
        assertEquals("createOfflineUtils", offline.createFromClientApi(api));
        // Both calls are recorded in order: the unwrapped context, then the remaining arguments,
        // with the same integer ending each call.
        assertEquals(Arrays.asList(context, size, "unit", adapters, 252530000, context, request, 252530000), got);
        // No ads module on this device: the remote path and the fallback both give null.
        assertNull(offline.createFromRemoteCreator());
        assertNull(offline.createFallback());
    }

    @Test
    public void callsReachTheBinderInOrder() {
        List<Object> got = new ArrayList<>();
        // getAdapters must return a list equal to this one after it travels through the reply
        // parcel.
        List<StatusData> adapters = List.of(new StatusData(1, 2, "a"));
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the proxy wrote this descriptor at the start of
                // the data.
                data.enforceInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
                got.add(code);
                // The reads mirror what the proxy must write for each code. Codes 6 and 18 start
                // with a string, code 14 sends an int and a typed parcelable, and codes 6, 11 and
                // 12 send a binder.
                if (code == 6 || code == 18) {
                    got.add(data.readString());
                }
                if (code == 14) {
                    got.add(data.readInt());
                    got.add(new TypedParcelableCreator(5).createFromParcel(data));
                } else if (code == 6 || code == 11 || code == 12) {
                    got.add(data.readStrongBinder());
                }
                // Every reply starts with the no-exception header, and only code 13 adds a typed
                // list, which getAdapters reads back.
                reply.writeNoException();
                if (code == 13) {
                    reply.writeTypedList(adapters);
                }
                return true;
            }
        };
        Binder creator = new Binder(), listener = new Binder();
        ValueWrapper wrapper = new ValueWrapper("context");
        MobileAdsSettingManagerProxy proxy = new MobileAdsSettingManagerProxy(remote);
        proxy.setAdapterCreator((jb) () -> creator);
        proxy.initialize(wrapper, "ignored");
        proxy.setVideoListener((wa) () -> listener);
        proxy.start();
        proxy.setRequestConfiguration(new RequestConfigurationData(1, 2));
        proxy.setPluginName("plugin");
        assertEquals(adapters, proxy.getAdapters());
        // The expected list follows the call order: setAdapterCreator sends 11, and initialize
        // sends 6 with a null string and the wrapper as binder, not the "ignored" argument. Then
        // setVideoListener sends 12, start 1, setRequestConfiguration 14, setPluginName 18 and
        // getAdapters 13.
        assertEquals(Arrays.asList(11, creator, 6, null, wrapper, 12, listener, 1, 14, 1,
                new RequestConfigurationData(1, 2), 18, "plugin", 13), got);
    }
}
