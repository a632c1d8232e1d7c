// Stand-in for the image loader's "one size per image" memory cache wrapper: putting a key drops
// the wrapped cache's entries the comparator calls equal (the other sizes of the same uri).
package cachewrap;

import android.graphics.Bitmap;

import comparators.KeyComparator;

import loadersupport.LoaderResource;

public final class ComparingMemoryCache extends LoaderResource {
    private final KeyComparator comparator;

    // 11 is the merged wrapper class's case index.
    public ComparingMemoryCache(LoaderResource cache, int i, KeyComparator comparator) {
        super(null, cache.cache);
        this.comparator = comparator;
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        // Drops every match, unlocked; the library drops the first match under the cache's lock.
        for (String other : cache.snapshot().keySet()) {
            if (comparator.compare(key, other) == 0) {
                cache.remove(other);
            }
        }
        super.put(key, bitmap);
    }
}
