// Stand-in for Glide's ObjectKey: a key made of one value.
package signature;

import cache.SignatureKey;

/**
 * Without equals or hashCode keys match only by identity, unlike Glide's ObjectKey, which compares
 * the values.
 */
public final class ValueKey implements SignatureKey {
    public final Object value;

    public ValueKey(Object value) {
        this.value = value;
    }
}
