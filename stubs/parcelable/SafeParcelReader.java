// Stand-in for the ads SDK's safe-parcel reader: a field header is one int, id in the low 16 bits and
// size in the high 16 (0xFFFF: an int size follows).
package parcelable;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads an object header (id 20293) and returns where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        if ((char) header != 20293) {
            // Throws BadParcelableException, here and in ensureAtEnd, where the Play services
            // reader throws its own SafeParcelReader.ParseException.
            throw new BadParcelableException("Expected object header, got " + Integer.toHexString(header));
        }
        int size = size(parcel, header);
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * The field's size is read but not checked, unlike the Play services reader, which throws
     * unless it is 4; readBoolean inherits this.
     */
    public static int readInt(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt();
    }

    /**
     * The size is likewise unchecked here, where the Play services reader demands 8.
     */
    public static long readLong(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String createString(Parcel parcel, int header) {
        return (String) read(parcel, header, 0, null);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return (Bundle) read(parcel, header, 1, null);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return (ArrayList<String>) read(parcel, header, 2, null);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return (T) read(parcel, header, 3, creator);
    }

    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return (T[]) read(parcel, header, 4, creator);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return (IBinder) read(parcel, header, 5, null);
    }

    /** A sized field: 0 string, 1 Bundle, 2 string list, 3 parcelable, 4 typed array, 5 binder. */
    private static Object read(Parcel parcel, int header, int kind, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = kind == 0 ? parcel.readString() : kind == 1 ? parcel.readBundle()
                : kind == 2 ? parcel.createStringArrayList() : kind == 3 ? creator.createFromParcel(parcel)
                : kind == 4 ? parcel.createTypedArray(creator) : parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** The object must have been read exactly to its end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
