/*
 * Client-side binder proxy for the settings-manager interface: each method takes a fresh parcel
 * from obtainData, writes its arguments in order and sends it under a fixed transaction code, and
 * only getAdapters reads a reply back.
 */
package ads.remote;

import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;

import com.google.android.gms.internal.ads.g6;
import com.google.android.gms.internal.ads.jb;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.wa;

import java.util.List;

import wrap.Wrapper;

public final class MobileAdsSettingManagerProxy extends BinderProxy implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 2);
    }
    @Override
    public final void setAdapterCreator(jb adapterCreator) {
        Parcel data = this.obtainData();
        g6.e(data, adapterCreator);
        // Transaction codes pick the remote method, so each must match the numbering on the
        // receiving side; changing 11 here would call a different method.
        sendTransaction(data, 11);
    }
    @Override
    public final void initialize(Wrapper wrapper, String value) {
        Parcel data = this.obtainData();
        data.writeString(null);
        g6.e(data, wrapper);
        sendTransaction(data, 6);
    }
    @Override
    public final List getAdapters() {
        // The reply is read into a list with sa.CREATOR and recycled before returning, so the
        // returned list does not depend on the parcel.
        Parcel reply = this.sendTransactionForReply(this.obtainData(), 13);
        List adapters = reply.createTypedArrayList(sa.CREATOR);
        reply.recycle();
        return adapters;
    }
    @Override
    public final void setVideoListener(wa listener) {
        Parcel data = this.obtainData();
        g6.e(data, listener);
        sendTransaction(data, 12);
    }
    @Override
    public final void start() {
        sendTransaction(this.obtainData(), 1);
    }
    @Override
    public final void setRequestConfiguration(RequestConfigurationData requestConfiguration) {
        Parcel data = this.obtainData();
        g6.c(data, requestConfiguration);
        sendTransaction(data, 14);
    }
    @Override
    public final void setPluginName(String pluginName) {
        Parcel data = this.obtainData();
        // Parcel.writeString accepts null, so a null pluginName is sent rather than rejected.
        data.writeString(pluginName);
        sendTransaction(data, 18);
    }
}
