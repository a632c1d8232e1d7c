// Stand-in for an ads SDK flag with its default value.
package com.google.android.gms.internal.ads;

public final class c8 {
    public final Object defaultValue;

    public c8(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
