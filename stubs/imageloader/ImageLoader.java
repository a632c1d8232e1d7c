// Stand-in for the image loader's singleton: holds the configuration, the engine and the default listener.
package imageloader;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public LoaderConfiguration configuration;
    public ImageLoaderEngine engine;
    public BitmapDisplayer listener = new BitmapDisplayer();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }
}
