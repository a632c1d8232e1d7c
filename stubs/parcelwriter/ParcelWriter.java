// Stand-in for the ads SDK's safe-parcel writer: fields under headers (id low 16 bits, size high 16).
package parcelwriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
    /** Writes a header whose size is filled in by finishObject; returns where the content starts. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Takes no writeNull flag, unlike the Play services writer, so a null string is always left
     * out and never written as an empty field.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        write(parcel, id, value);
    }

    /** One object (id 20293) holding the values under ids firstId, firstId + 1, ... */
    public static void writeFields(Parcel parcel, int firstId, Object... values) {
        int start = beginObject(parcel, 20293);
        for (int i = 0; i < values.length; i++) {
            write(parcel, firstId + i, values[i]);
        }
        finishObject(parcel, start);
    }

    /** Numbers and booleans always; a null object leaves the field out, so it reads back null. */
    public static void write(Parcel parcel, int id, Object value) {
        if (value instanceof Integer || value instanceof Boolean) {
            writeHeader(parcel, id, 4);
            parcel.writeInt(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : (Integer) value);
        } else if (value instanceof Long) {
            writeHeader(parcel, id, 8);
            parcel.writeLong((Long) value);
        } else if (value != null) {
            int start = beginObject(parcel, id);
            if (value instanceof String) {
                parcel.writeString((String) value);
            } else if (value instanceof List) {
                parcel.writeStringList((List<String>) value);
            } else if (value instanceof IBinder) {
                parcel.writeStrongBinder((IBinder) value);
            } else if (value instanceof Parcelable[]) {
                parcel.writeTypedArray((Parcelable[]) value, 0);
            } else {
                ((Parcelable) value).writeToParcel(parcel, 0);
            }
            finishObject(parcel, start);
        }
    }
}
