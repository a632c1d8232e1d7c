// Stand-in for the ads SDK's safe-parcelable base: equal when all public fields are equal.
package parcelable;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        try {
            for (Field field : getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !same(field.get(this), field.get(other))) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Bundle && b instanceof Bundle) {
            Bundle x = (Bundle) a, y = (Bundle) b;
            if (!x.keySet().equals(y.keySet())) {
                return false;
            }
            for (String key : x.keySet()) {
                if (!same(x.get(key), y.get(key))) {
                    return false;
                }
            }
            return true;
        }
        return Objects.deepEquals(a, b);
    }
}
