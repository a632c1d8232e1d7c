// Stand-in for an ads SDK parcelable: two ints and a string (ids 1 to 3); read by TypedParcelableCreator(3).
package ads.remote;

import android.os.Parcel;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class StatusData extends BaseParcelable {
    public final int field1;
    public final int field2;
    public final String field3;

    public StatusData(int field1, int field2, String field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 1, field1, field2, field3);
    }
}
