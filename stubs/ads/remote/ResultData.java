// Stand-in for an ads SDK parcelable: a result with its error and extras (ids 1 to 8); read by TypedParcelableCreator(11).
package ads.remote;

import android.os.Bundle;
import android.os.Parcel;

import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class ResultData extends BaseParcelable {
    public final String field1;
    public final long field2;
    public final ErrorData field3;
    public final Bundle field4;
    public final String field5;
    public final String field6;
    public final String field7;
    public final String field8;

    public ResultData(String field1, long field2, ErrorData field3, Bundle field4, String field5,
            String field6, String field7, String field8) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.writeFields(parcel, 1, field1, field2, field3, field4, field5, field6, field7, field8);
    }
}
