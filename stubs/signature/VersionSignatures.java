// Stand-in for Glide's ApplicationVersionSignature: the app-version key cached per package name.
package signature;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionSignatures {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
