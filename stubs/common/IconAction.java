// Stand-in for the image loader's disk-cache file-name generator (case 23 of a merged class).
package common;

public final class IconAction {
    public IconAction(int i) {
    }
}
