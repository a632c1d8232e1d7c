// Stand-in for the ads helper's network watch: asks for the banner again when the network comes back.
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.ads.dA;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final dA monitor;
    public boolean offline;

    public ConnectivityReceiver(dA monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean online = info != null && info.isConnected();
        if (online && offline) {
            monitor.loadBanner();
        }
        offline = !online;
    }
}
