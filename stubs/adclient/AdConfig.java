// Stand-in for the ads SDK's flag store: a flag reads its set value, else its default.
package adclient;

import com.google.android.gms.internal.ads.c8;

import java.util.HashMap;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public final HashMap<c8, Object> values = new HashMap<>();

        public Object get(c8 flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }
}
