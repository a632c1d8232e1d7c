// Stand-in for an ads SDK parcelable: an envelope around an ad request (ids 1 to 4); read by TypedParcelableCreator(4).
package ads.remote;

import android.os.Parcel;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class AdRequestEnvelope extends BaseParcelable {
    public final String field1;
    public final int field2;
    public final AdRequestData field3;
    public final int field4;

    public AdRequestEnvelope(String field1, int field2, AdRequestData field3, int field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 1, field1, field2, field3, field4);
    }
}
