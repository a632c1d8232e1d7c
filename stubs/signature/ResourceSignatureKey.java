// Stand-in for Glide's AndroidResourceSignature: night-mode bits plus the app-version key.
package signature;

import cache.SignatureKey;

/**
 * Without equals or hashCode only the same instance matches, unlike Glide's, which compares both
 * fields.
 */
public final class ResourceSignatureKey implements SignatureKey {
    public final int nightMode;
    public final SignatureKey version;

    public ResourceSignatureKey(int nightMode, SignatureKey version) {
        this.nightMode = nightMode;
        this.version = version;
    }
}
