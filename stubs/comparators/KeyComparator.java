// Stand-in for the image loader's cache-key comparator: compares "uri_WxH" keys by their uri.
package comparators;

import java.util.Comparator;

public final class KeyComparator implements Comparator<String> {
    // 3 is the merged comparator class's case index.
    public KeyComparator(int i) {
    }

    @Override
    public int compare(String a, String b) {
        return a.substring(0, a.lastIndexOf('_')).compareTo(b.substring(0, b.lastIndexOf('_')));
    }
}
