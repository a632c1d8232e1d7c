// Stand-in for AndroidX's ActivityResultContract; ActivityResultContracts holds the three kinds used.
package result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ActivityResultContract {
    public final Intent createIntent(Object input) {
        if (this instanceof ActivityResultContracts.TakePicture) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        }
        // RequestMultiplePermissions also lands here, whereas its AndroidX contract builds a
        // permission-request intent; the launcher never calls this for it.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent.setType((String) input);
    }

    public final Object parseResult(int resultCode, Intent data) {
        if (this instanceof ActivityResultContracts.TakePicture) {
            return resultCode == Activity.RESULT_OK;
        }
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }

    public static Map<String, Boolean> grants(String[] permissions, int[] grantResults) {
        Map<String, Boolean> map = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            map.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return map;
    }
}
