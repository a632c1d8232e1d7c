// Stand-in for AndroidX's ActivityResultCallback.
package result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
