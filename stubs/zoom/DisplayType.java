// Stand-in for the image-zoom library's display type: how the image is fitted to its view.
package zoom;

public enum DisplayType {
    FIT_TO_SCREEN
}
