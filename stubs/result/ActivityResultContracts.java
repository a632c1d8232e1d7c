// Stand-in for AndroidX's ActivityResultContracts: asking for several permissions (result: map of
// grants), taking a picture into a Uri (result: success), getting content of a mime type (result: the Uri).
package result;

public final class ActivityResultContracts {
    public static final class RequestMultiplePermissions extends ActivityResultContract {
    }

    public static final class TakePicture extends ActivityResultContract {
    }

    public static final class GetContent extends ActivityResultContract {
    }
}
