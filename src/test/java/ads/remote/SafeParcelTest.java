/*
 * Checks that each parcelable value type written with writeToParcel is read back equal by
 * TypedParcelableCreator, which picks the type from an integer index. It also checks that the
 * reader skips field ids it does not know and refuses a parcel that was cut short. In
 * everyTypeReadsBackEqual the index is the position in the all array, so that array's order must
 * match the creator's type numbering. unknownFieldsAreSkipped builds a raw parcel with
 * ParcelWriter so it controls which field ids are written and in what order.
 */
package ads.remote;

import static org.junit.Assert.*;

import app.parcel.ParcelableLabel;

import android.location.Location;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcelwriter.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    /**
     * Writes the value, then rewinds to position 0 so the creator reads from the start of the data
     * rather than from where writing stopped. It compares with equals, so a value class without
     * field-wise equals fails here.
     */
    private static void assertReadsBack(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(value, creator.createFromParcel(parcel));
    }

    @Test
    public void everyTypeReadsBackEqual() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        ArrayList<String> words = new ArrayList<>(List.of("a", "b"));
        Location location = new Location("gps");
        location.setLatitude(1.5);
        // The inner ErrorData passes null for its last three arguments, so null fields are read
        // back as well as a nested parcelable and a binder.
        ErrorData error = new ErrorData(3, "m", "d", new ErrorData(1, "inner", null, null, null), new Binder());
        // Many values echo their argument position (the string "9" is the ninth argument, "12" the
        // twelfth), so fields swapped in writing or reading show up as a mismatch in assertEquals.
        AdRequestData request = new AdRequestData(1, 2L, extras, 4, words, true, 7, false, "9",
                new SingleStringData("q"), location, "12", extras, new Bundle(), words, "16", "17", true,
                new StringPairData("x", "y"), 20, "21", words, 23, "24", 25, 26L, 27L);
        AdSizeData inner = new AdSizeData("in", 1, 2, false, 3, 4, null, true, false, true, false, true, false, true, false);
        // Position in this array is the type index given to TypedParcelableCreator: index 1 is
        // CodeData and index 3 is StatusData, which the later tests rely on.
        Parcelable[] all = {new StringPairData("a", null), new CodeData(5), error, new StatusData(1, 2, "s"),
                new AdRequestEnvelope("e", 2, request, 4), new RequestConfigurationData(1, 2), new SingleStringData("q"),
                new FlagSetData(true, false, true), request,
                new AdSizeData("out", 5, 6, true, 7, 8, new AdSizeData[]{inner, inner}, false, true, false, true, false, true, false, true),
                new TimedEventData(1, 2, 3L, "t"), new ResultData("r", 5L, error, extras, "5", null, "7", "8"),
                new SingleIntParcelable(7)};
        for (int type = 0; type < all.length; type++) {
            assertReadsBack(all[type], new TypedParcelableCreator(type));
            // newArray(1) must create an array whose component type is the value's own class, not
            // a shared supertype.
            assertEquals(all[type].getClass(), new TypedParcelableCreator(type).newArray(1).getClass().getComponentType());
        }
    }

    @Test
    public void unknownFieldsAreSkipped() {
        // CodeData reads only id 2; ids 1 (an int) and 3 (a string, long size form) are skipped.
        Parcel parcel = Parcel.obtain();
        // beginObject returns a position that is handed to finishObject to close the object once
        // its fields are written.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Fields are written out of id order, and two of them have ids CodeData does not read, so
        // reading must go by id and not by position.
        ParcelWriter.write(parcel, 1, 99);
        ParcelWriter.write(parcel, 3, "skipped");
        ParcelWriter.write(parcel, 2, 5);
        ParcelWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);
        assertEquals(new CodeData(5), new TypedParcelableCreator(1).createFromParcel(parcel));
    }

    @Test
    public void truncatedParcelIsRefused() throws Exception {
        Parcel parcel = Parcel.obtain();
        new StatusData(1, 2, "s").writeToParcel(parcel, 0);
        // Cutting the data to 8 bytes drops most of what StatusData wrote, so the read must fail
        // instead of returning a value.
        parcel.setDataSize(8);
        parcel.setDataPosition(0);
        // read on its own thread: JUnit's timeout can't stop a reader that never ends under Robolectric
        FutureTask<Object> read = new FutureTask<>(() -> new TypedParcelableCreator(3).createFromParcel(parcel));
        Thread thread = new Thread(read);
        // Daemon, so a reader that never returns cannot keep the JVM alive after the test.
        thread.setDaemon(true);
        thread.start();
        // The 10-second get bounds the wait. A timeout throws TimeoutException, which fails
        // assertThrows, while an exception from the reader arrives wrapped in ExecutionException.
        ExecutionException refused = assertThrows(ExecutionException.class, () -> read.get(10, TimeUnit.SECONDS));
        assertTrue(refused.getCause() instanceof BadParcelableException);
    }

    @Test
    public void labelReadsBack() {
        assertReadsBack(new ParcelableLabel("sticker", 3), ParcelableLabel.CREATOR);
        // A null text with zero covers the null-string path of the label's write and read.
        assertReadsBack(new ParcelableLabel(null, 0), ParcelableLabel.CREATOR);
    }
}
