// Stand-in for the image loader's ImageSize: the width and height an image is decoded to.
package imageloader;

public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height, int index, byte unused) {
        this.width = width;
        this.height = height;
    }
}
