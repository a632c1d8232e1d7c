package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLabel extends S1.a_2 {
    public static final Parcelable.Creator<ParcelableLabel> CREATOR = new LabelCreator(0);
    public final int count;
    public final String label;

    public ParcelableLabel(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field must be written between s and u. u closes this header.
        int headerPosition = p3.d_2.s(parcel, 20293);

        p3.d_2.n(parcel, 1, this.label);

        // Field 2 is declared 4 bytes long to match the writeInt that follows.
        p3.d_2.w(parcel, 2, 4);
        parcel.writeInt(this.count);
        p3.d_2.u(parcel, headerPosition);
    }
}
