// Stand-in for an ads SDK parcelable: an ad size with nested sizes (ids 2 to 16); read by TypedParcelableCreator(9).
package ads.remote;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class AdSizeData extends BaseParcelable {
    public static final Parcelable.Creator<AdSizeData> CREATOR = new TypedParcelableCreator(9);
    public final String field2;
    public final int field3;
    public final int field4;
    public final boolean field5;
    public final int field6;
    public final int field7;
    public final AdSizeData[] field8;
    public final boolean field9;
    public final boolean field10;
    public final boolean field11;
    public final boolean field12;
    public final boolean field13;
    public final boolean field14;
    public final boolean field15;
    public final boolean field16;

    public AdSizeData(String field2, int field3, int field4, boolean field5, int field6, int field7,
            AdSizeData[] field8, boolean field9, boolean field10, boolean field11, boolean field12,
            boolean field13, boolean field14, boolean field15, boolean field16) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 2, field2, field3, field4, field5, field6, field7, field8,
                field9, field10, field11, field12, field13, field14, field15, field16);
    }
}
