// Stand-in for AndroidX's ComponentActivity/FragmentActivity: a platform Activity with a back
// dispatcher (t()), activity-result launchers (v(..)) and a fragment host (D_3).
package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.C_2;
import androidx.fragment.app.r_2;

import result.ActivityResultCallback;
import result.ActivityResultLauncher;

public class BaseActivity extends Activity {
    public static final class Host {
        public Object j;
    }

    public final Host D_3 = new Host();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();
    private final SparseArray<ActivityResultLauncher> launchers = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r_2 host = new r_2();
        host.q = getFragmentManager();
        D_3.j = host;
    }

    public final OnBackPressedDispatcher t() {
        return backDispatcher;
    }

    public final ActivityResultLauncher v(C_2 contract, ActivityResultCallback callback) {
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, 0x100 + launchers.size(), contract, callback);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    @Override
    public void onBackPressed() {
        if (!backDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliverPermissions(permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
