// Stand-in for AndroidX's ComponentActivity/FragmentActivity: a platform Activity with a back
// dispatcher, activity-result launchers and a fragment host.
package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentHostCallback;

import result.ActivityResultCallback;
import result.ActivityResultContract;
import result.ActivityResultLauncher;

public class BaseActivity extends Activity {
    public static final class FragmentController {
        public FragmentHostCallback host;
    }

    public final FragmentController fragments = new FragmentController();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();
    private final SparseArray<ActivityResultLauncher> launchers = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHostCallback host = new FragmentHostCallback();
        host.fragmentManager = getFragmentManager();
        fragments.host = host;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        // Codes run 0x100, 0x101 and so on, in registration order. AndroidX draws random codes
        // from 0x10000 up and saves them so they can be restored after the activity is recreated.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, 0x100 + launchers.size(), contract, callback);
        // No check that registration happens before the activity starts, which AndroidX enforces.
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
