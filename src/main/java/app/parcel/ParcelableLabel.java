/*
 * Carries a label string and a count through a Parcel, and the shared creator rebuilds it. Writing
 * places both fields inside one object header: the label as field 1, then the count as field 2
 * with a size of 4 that matches the one int written.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class ParcelableLabel extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableLabel> CREATOR = new LabelCreator(0);
    public final int count;
    public final String label;

    public ParcelableLabel(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field must be written between beginObject and finishObject, which closes this header.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);

        ParcelWriter.writeString(parcel, 1, this.label);

        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
