// Stand-in for an ads SDK parcelable: three flags (ids 2 to 4); read by TypedParcelableCreator(7).
package ads.remote;

import android.os.Parcel;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class FlagSetData extends BaseParcelable {
    public final boolean field2;
    public final boolean field3;
    public final boolean field4;

    public FlagSetData(boolean field2, boolean field3, boolean field4) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 2, field2, field3, field4);
    }
}
