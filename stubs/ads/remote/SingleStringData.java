// Stand-in for an ads SDK parcelable: one string (id 15); read by TypedParcelableCreator(6).
package ads.remote;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class SingleStringData extends BaseParcelable {
    public static final Parcelable.Creator<SingleStringData> CREATOR = new TypedParcelableCreator(6);
    public final String field15;

    public SingleStringData(String field15) {
        this.field15 = field15;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 15, field15);
    }
}
