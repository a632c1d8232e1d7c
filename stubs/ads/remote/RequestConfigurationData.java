// Stand-in for an ads SDK parcelable: two ints (ids 1, 2); read by TypedParcelableCreator(5).
package ads.remote;

import android.os.Parcel;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class RequestConfigurationData extends BaseParcelable {
    public final int field1;
    public final int field2;

    public RequestConfigurationData(int field1, int field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 1, field1, field2);
    }
}
