// Stand-in for an ads SDK parcelable: two ints, a string, a time (ids 1 to 4); read by TypedParcelableCreator(10).
package ads.remote;

import android.os.Parcel;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class TimedEventData extends BaseParcelable {
    public final int field1;
    public final int field2;
    public final String field3;
    public final long field4;

    public TimedEventData(int field1, int field2, long field4, String field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field4 = field4;
        this.field3 = field3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 1, field1, field2, field3, field4);
    }
}
