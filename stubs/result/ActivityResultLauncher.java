// Stand-in for AndroidX's ActivityResultLauncher: starts the contract's intent for a result, or
// asks for permissions; the answer goes through the contract's parse to the callback.
package result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultLauncher {
    private final Activity activity;
    public final int requestCode;
    private final ActivityResultContract contract;
    private final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public final void launch(Object input) {
        if (contract instanceof ActivityResultContracts.RequestMultiplePermissions) {
            activity.requestPermissions((String[]) input, requestCode);
        } else {
            activity.startActivityForResult(contract.createIntent(input), requestCode);
        }
    }

    /**
     * Results reach the callback only when the activity passes them in from onActivityResult after
     * matching requestCode itself; AndroidX's registry delivers them unaided.
     */
    public final void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }

    public final void deliverPermissions(String[] permissions, int[] grantResults) {
        callback.onActivityResult(ActivityResultContract.grants(permissions, grantResults));
    }
}
