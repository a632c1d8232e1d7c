// Stand-in for the ads SDK's offline-utils creator proxy: s2 asks the remote creator for the utils.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;

import wrap.Wrapper;

public final class jc extends BinderProxy implements lc {
    public jc(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    public final IBinder s2(Wrapper context, hb request) throws RemoteException {
        Parcel data = obtainData();
        g6.e(data, context);
        g6.e(data, request);
        data.writeInt(252530000);
        Parcel reply = call(data, 1);
        IBinder utils = reply.readStrongBinder();
        reply.recycle();
        return utils;
    }
}
