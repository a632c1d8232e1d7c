/*
 * Produces the offline-utilities object either through a ClientApi call or by instantiating a
 * creator from a dynamically loaded module and invoking it with the wrapped context and request;
 * the fallback route yields null.
 */
package ads.remote;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;

import module.ModuleLoadException;
import module.ModuleLoader;
import wrap.ValueWrapper;

public final class OfflineUtilsLoader extends AdObjectFactory {
    public final Context context;
    public final hb request;

    public OfflineUtilsLoader(AdClientFactory provider, Context context, hb request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object createFallback() {
        return null;
    }

    @Override
    public final Object createFromClientApi(ClientApi clientApi) {
        return clientApi.createOfflineUtils(new ValueWrapper(context), request, 252530000);
    }

    @Override
    public final Object createFromRemoteCreator() {
        Context context = this.context;
        ValueWrapper wrapper = new ValueWrapper(context);
        lc lcVar;
        try {
            try {
                // Any exception while loading the module, instantiating the class or casting to
                // IBinder is rethrown as ModuleLoadException, which the outer catch turns into a
                // null result.
                IBinder createCreator = (IBinder) ModuleLoader.load(context).instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
                // reading the field makes sure kc is initialized
                int ignored = kc.j;
                // A null creator leaves lcVar null; the call further down then throws
                // NullPointerException, which the outer catch turns into null.
                if (createCreator == null) {
                    lcVar = null;
                } else {
                    IInterface queryLocalInterface = createCreator.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    // queryLocalInterface returns the implementation when the binder lives in this
                    // process; otherwise the binder is wrapped in a new jc under the same
                    // descriptor.
                    if (queryLocalInterface instanceof lc) {
                        lcVar = (lc) queryLocalInterface;
                    } else {
                        lcVar = new jc(createCreator, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 2);
                    }
                }
            } catch (Exception e) {
                // any failure while loading the creator counts as a load failure
                throw new ModuleLoadException(e);
            }
            // This call sits outside the inner try, so its RemoteException reaches the outer catch
            // unwrapped.
            return ((jc) lcVar).s2(wrapper, this.request);
        } catch (ModuleLoadException | RemoteException | NullPointerException e) {
            return null;
        }
    }
}
