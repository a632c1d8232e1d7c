/*
 * Parcelable holding one int, written as field 2 of an object envelope and read back by the
 * default branch of TypedParcelableCreator.
 */
package ads.remote;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class SingleIntParcelable extends BaseParcelable {
    /**
     * Type 12 is not among cases 0 to 11, so this creator takes the default branch in both of its
     * methods.
     */
    public static final Parcelable.Creator<SingleIntParcelable> CREATOR = new TypedParcelableCreator(12);
    public final int number;
    public SingleIntParcelable(int number) {
        this.number = number;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.number);
        ParcelWriter.finishObject(parcel, start);
    }
}
