// Stand-in for an ads SDK parcelable: an error with its cause (ids 1 to 5); read by TypedParcelableCreator(2).
package ads.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class ErrorData extends BaseParcelable {
    public static final Parcelable.Creator<ErrorData> CREATOR = new TypedParcelableCreator(2);
    public final int field1;
    public final String field2;
    public final String field3;
    public final ErrorData field4;
    public final IBinder field5;

    public ErrorData(int field1, String field2, String field3, ErrorData field4, IBinder field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 1, field1, field2, field3, field4, field5);
    }
}
