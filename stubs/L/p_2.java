// Stand-in for the image loader's ImageSize: the width and height an image is decoded to.
package L;

public final class p_2 {
    public final int width;
    public final int height;

    public p_2(int width, int height, int index, byte unused) {
        this.width = width;
        this.height = height;
    }
}
