// Stand-in for the image loader's singleton: holds the configuration, the engine and the default listener.
package imageloader;

import l.n_2;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public LoaderConfiguration configuration;
    public ImageLoaderEngine engine;
    public n_2 listener = new n_2();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }
}
