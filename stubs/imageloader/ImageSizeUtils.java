// Stand-in for the image loader's size helper: DEFAULT_TARGET_SIZE is the default (unknown) target size.
package imageloader;

public final class ImageSizeUtils {
    public static final ImageSize DEFAULT_TARGET_SIZE = new ImageSize(0, 0, 7, (byte) 0);
}
