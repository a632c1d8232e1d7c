// Stand-in for Glide's cache Key: what a cached image is told apart by.
package cache;

/**
 * Glide's Key declares updateDiskCacheKey, equals and hashCode, while this stub declares nothing.
 */
public interface SignatureKey {
}
