// Stand-in for an ads SDK parcelable: two strings (ids 1, 2); read by TypedParcelableCreator(0).
package ads.remote;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class StringPairData extends BaseParcelable {
    public static final Parcelable.Creator<StringPairData> CREATOR = new TypedParcelableCreator(0);
    public final String field1;
    public final String field2;

    public StringPairData(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 1, field1, field2);
    }
}
