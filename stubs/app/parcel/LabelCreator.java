// Stand-in for the safe-parcel creator of ParcelableLabel: field 1 the label, 2 the count.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.SafeParcelReader;

public final class LabelCreator implements Parcelable.Creator<ParcelableLabel> {
    public LabelCreator(int type) {
        // Only type 0 (ParcelableLabel) is used.
    }

    @Override
    public ParcelableLabel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 1) {
                label = SafeParcelReader.createString(parcel, header);
            } else if ((char) header == 2) {
                count = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableLabel(label, count);
    }

    @Override
    public ParcelableLabel[] newArray(int size) {
        return new ParcelableLabel[size];
    }
}
