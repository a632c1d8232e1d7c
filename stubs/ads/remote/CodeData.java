// Stand-in for an ads SDK parcelable: a code (id 2); read by TypedParcelableCreator(1).
package ads.remote;

import android.os.Parcel;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class CodeData extends BaseParcelable {
    public final int field2;

    public CodeData(int field2) {
        this.field2 = field2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 2, field2);
    }
}
