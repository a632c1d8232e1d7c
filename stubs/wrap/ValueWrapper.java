// Stand-in for the ads SDK's object wrapper: a local binder holding a value.
package wrap;

import android.os.Binder;
import android.os.IBinder;

public final class ValueWrapper extends Binder implements Wrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
