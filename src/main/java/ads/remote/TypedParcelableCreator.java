/*
 * Reads and allocates thirteen parcelable classes through one Parcelable.Creator, with the type
 * fixed at construction choosing the class on every call. createFromParcel gets the envelope end
 * from SafeParcelReader.validateObjectHeader, loops over tagged fields until the reader reaches
 * that end, keeps each recognised field in a local, then calls ensureAtEnd and the class
 * constructor with those locals. Nested objects are read through the nested class's CREATOR, so an
 * AdRequestEnvelope carries an AdRequestData, which in turn carries SingleStringData,
 * StringPairData and a Location. newArray follows the same type-to-class mapping, so the two
 * methods must be changed together.
 */
package ads.remote;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.SafeParcelReader;

import java.util.ArrayList;

public final class TypedParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods: 0 to 11 name specific classes, and every other value, 12
     * included, falls to the SingleIntParcelable branch. It never changes after construction, so
     * one instance serves one class.
     */
    public final int type;

    /**
     * Any int is accepted; values outside 0 to 11 are not rejected here but select the default
     * class in both methods.
     */
    public TypedParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object from the parcel's current position; each branch repeats the same header
     * loop with its own id set, so adding a field means adding a local, a branch for its id and a
     * constructor argument.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // each field header carries its field id in the low 16 bits
        switch (type) {
            // Every branch reads headers until the position reaches end. If an id appears twice,
            // the later value wins. An absent field keeps its initial null, 0 or false. Ids a
            // branch does not list are handed to SafeParcelReader.skipUnknownField instead of being stored.
            case 0: {
                // validateObjectHeader returns the position where this object's fields stop, which
                // the loop compares with dataPosition.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                // Fields may arrive in any order, since each header names its own id; the loop
                // stops only on position.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting to char keeps only the low 16 bits: a header int of 65538, which is
                    // 65536 plus 2, gives field id 2 and is stored as field2.
                    char fieldId = (char) readInt;
                    // The nested if-else on the id works like a switch: anything other than 1 or 2
                    // reaches the skip call.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            field2 = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        field1 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                // ensureAtEnd receives the same end the header returned, after the loop has
                // stopped at or beyond it.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // StringPairData takes the two strings in id order; either may be null when its id
                // is absent.
                return new StringPairData(field1, field2);
            }
            // CodeData reads only id 2; an id 1, if present, is skipped, and the value stays 0
            // when id 2 is missing.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The inline char cast is the same low-16-bit id test that the fieldId local
                    // performs in other branches.
                    if (((char) readInt) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field2 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // This branch matches the default branch field for field and differs only in the
                // class it builds, so the type number alone decides between CodeData and
                // SingleIntParcelable.
                return new CodeData(field2);
            }
            // ErrorData takes ids 1 to 5 as an int, two strings, a nested ErrorData and a binder.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                IBinder field5 = null;
                ErrorData field4 = null;
                String field3 = null;
                String field2 = null;
                int field1 = 0;
                // The position test is the only stop, so an envelope with no fields exits at once
                // and builds an ErrorData of defaults.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, readInt);
                                    } else {
                                        field5 = SafeParcelReader.readIBinder(parcel, readInt);
                                    }
                                } else {
                                    // The nested error is read through ErrorData.CREATOR, so an
                                    // error can contain another error to whatever depth the data
                                    // holds; a missing id 4 leaves it null.
                                    field4 = (ErrorData) SafeParcelReader.createParcelable(parcel, readInt, ErrorData.CREATOR);
                                }
                            } else {
                                field3 = SafeParcelReader.createString(parcel, readInt);
                            }
                        } else {
                            field2 = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        // Id 1 is the only int here; it comes first in id order but is accepted
                        // wherever its header appears in the stream.
                        field1 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The locals are declared from id 5 down to id 1 but passed to the constructor in
                // id order 1 to 5.
                return new ErrorData(field1, field2, field3, field4, field5);
            }
            // StatusData reads two ints and a string under ids 1 to 3 and passes them in that
            // order.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field3 = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                field3 = SafeParcelReader.createString(parcel, readInt);
                            }
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StatusData(field1, field2, field3);
            }
            // AdRequestEnvelope holds a string at id 1, ints at ids 2 and 4 and a nested
            // AdRequestData at id 3.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                AdRequestData field3 = null;
                int field4 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt);
                                } else {
                                    field4 = SafeParcelReader.readInt(parcel, readInt);
                                }
                            } else {
                                // The nested request is read through AdRequestData.CREATOR and
                                // stays null when id 3 is absent.
                                field3 = (AdRequestData) SafeParcelReader.createParcelable(parcel, readInt, AdRequestData.CREATOR);
                            }
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        field1 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3, 4, so the two ints are passed on either side
                // of the nested request rather than together.
                return new AdRequestEnvelope(field1, field2, field3, field4);
            }
            // RequestConfigurationData reads two ints under ids 1 and 2; both default to 0.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RequestConfigurationData(field1, field2);
            }
            // SingleStringData reads only id 15; ids 1 to 14 and any above 15 are skipped, so the
            // stored string is null unless id 15 is present.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 15) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field15 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SingleStringData(field15);
            }
            // FlagSetData reads booleans at ids 2, 3 and 4; there is no id 1 here, so a header
            // with id 1 is skipped like any unknown field.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                field4 = SafeParcelReader.readBoolean(parcel, readInt);
                            }
                        } else {
                            field3 = SafeParcelReader.readBoolean(parcel, readInt);
                        }
                    } else {
                        field2 = SafeParcelReader.readBoolean(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlagSetData(field2, field3, field4);
            }
            // AdRequestData recognises every id from 1 to 27, so only id 0 and ids above 27 are
            // skipped; the locals are grouped by type, not by id, and the constructor call
            // restores id order.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle field3 = null;
                ArrayList field5 = null;
                String field9 = null;
                SingleStringData field10 = null;
                Location field11 = null;
                String field12 = null;
                Bundle field13 = null;
                Bundle field14 = null;
                ArrayList field15 = null;
                String field16 = null;
                String field17 = null;
                StringPairData field19 = null;
                String field21 = null;
                ArrayList field22 = null;
                String field24 = null;
                boolean field6 = false;
                boolean field8 = false;
                boolean field18 = false;
                int field1 = 0;
                int field4 = 0;
                int field7 = 0;
                int field20 = 0;
                int field23 = 0;
                int field25 = 0;
                // Ids 2, 26 and 27 are read as longs while the other numeric ids are ints or
                // booleans; the helper chosen for an id must match how that id was written.
                long field2 = 0L;
                long field26 = 0L;
                long field27 = 0L;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Switching on the char id works because ids fit in 16 bits; continue in each
                    // case jumps to the next loop test, and break would act the same since nothing
                    // follows the switch.
                    switch ((char) readInt) {
                        // Placing default first does not change matching; it runs only when no
                        // case label equals the id.
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                        }
                        case 1: {
                            field1 = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        }
                        case 2: {
                            field2 = SafeParcelReader.readLong(parcel, readInt);
                            continue;
                        }
                        case 3: {
                            // Ids 3, 13 and 14 all read Bundles, kept in separate locals and
                            // passed as separate arguments.
                            field3 = SafeParcelReader.createBundle(parcel, readInt);
                            continue;
                        }
                        case 4: {
                            field4 = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        }
                        case 5: {
                            // Ids 5, 15 and 22 read string lists into ArrayList locals, each null
                            // when absent.
                            field5 = SafeParcelReader.createStringList(parcel, readInt);
                            continue;
                        }
                        case 6: {
                            field6 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 7: {
                            field7 = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        }
                        case 8: {
                            field8 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 9: {
                            field9 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 10: {
                            // Id 10 nests a SingleStringData, read through that class's CREATOR.
                            field10 = (SingleStringData) SafeParcelReader.createParcelable(parcel, readInt, SingleStringData.CREATOR);
                            continue;
                        }
                        case 11: {
                            // Location is the platform class and is read with Location.CREATOR
                            // inside this object's envelope.
                            field11 = (Location) SafeParcelReader.createParcelable(parcel, readInt, Location.CREATOR);
                            continue;
                        }
                        case 12: {
                            field12 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 13: {
                            field13 = SafeParcelReader.createBundle(parcel, readInt);
                            continue;
                        }
                        case 14: {
                            field14 = SafeParcelReader.createBundle(parcel, readInt);
                            continue;
                        }
                        case 15: {
                            field15 = SafeParcelReader.createStringList(parcel, readInt);
                            continue;
                        }
                        case 16: {
                            field16 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 17: {
                            field17 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 18: {
                            // Booleans sit at ids 6, 8 and 18 in this object, interleaved with
                            // ints and strings.
                            field18 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 19: {
                            // Id 19 nests a StringPairData, the class the type 0 branch builds.
                            field19 = (StringPairData) SafeParcelReader.createParcelable(parcel, readInt, StringPairData.CREATOR);
                            continue;
                        }
                        case 20: {
                            field20 = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        }
                        case 21: {
                            field21 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 22: {
                            field22 = SafeParcelReader.createStringList(parcel, readInt);
                            continue;
                        }
                        case 23: {
                            field23 = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        }
                        case 24: {
                            field24 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 25: {
                            field25 = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        }
                        case 26: {
                            field26 = SafeParcelReader.readLong(parcel, readInt);
                            continue;
                        }
                        case 27: {
                            // Id 27 is the highest id read here; a header for 28 or more falls
                            // through to the default case.
                            field27 = SafeParcelReader.readLong(parcel, readInt);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The call passes field1 to field27 in id order; a new id needs a local, a case
                // and an argument here.
                return new AdRequestData(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27);
            }
            // AdSizeData starts at id 2 and has no id 1, mixing ints, booleans and, at id 8, an
            // array of nested AdSizeData.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                int field3 = 0;
                int field4 = 0;
                boolean field5 = false;
                int field6 = 0;
                int field7 = 0;
                boolean field9 = false;
                // Ids 9 to 16 are eight booleans in a row, each false until its id is read.
                boolean field10 = false;
                boolean field11 = false;
                boolean field12 = false;
                boolean field13 = false;
                boolean field14 = false;
                boolean field15 = false;
                boolean field16 = false;
                AdSizeData[] field8 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                        }
                        case 2: {
                            field2 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 3: {
                            field3 = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        }
                        case 4: {
                            field4 = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        }
                        case 5: {
                            field5 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 6: {
                            field6 = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        }
                        case 7: {
                            field7 = SafeParcelReader.readInt(parcel, readInt);
                            continue;
                        }
                        case 8: {
                            // createTypedArray builds the array through AdSizeData.CREATOR, so one
                            // size can list further sizes; a missing id 8 leaves the array null
                            // rather than empty.
                            field8 = (AdSizeData[]) SafeParcelReader.createTypedArray(parcel, readInt, AdSizeData.CREATOR);
                            continue;
                        }
                        case 9: {
                            field9 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 10: {
                            field10 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 11: {
                            field11 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 12: {
                            field12 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 13: {
                            field13 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 14: {
                            field14 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 15: {
                            field15 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                        case 16: {
                            field16 = SafeParcelReader.readBoolean(parcel, readInt);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The array local is declared last but passed seventh, in id order between ids 7
                // and 9.
                return new AdSizeData(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
            }
            // TimedEventData reads ints at ids 1 and 2, a string at id 3 and a long at id 4.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long field4 = 0L;
                String field3 = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt);
                                } else {
                                    // Id 4 is the only long here, read with readLong rather than
                                    // readInt.
                                    field4 = SafeParcelReader.readLong(parcel, readInt);
                                }
                            } else {
                                field3 = SafeParcelReader.createString(parcel, readInt);
                            }
                        } else {
                            field2 = SafeParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        field1 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Unlike the other branches, the arguments leave id order: the long from id 4 goes
                // before the string from id 3.
                return new TimedEventData(field1, field2, field4, field3);
            }
            // ResultData reads ids 1 to 8: a string, a long, a nested ErrorData, a Bundle and four
            // more strings.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                long field2 = 0L;
                ErrorData field3 = null;
                Bundle field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The switch form, used here and for types 8 and 9, reads the same way as the
                    // if-else chains of the smaller branches.
                    switch ((char) readInt) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                        }
                        case 1: {
                            field1 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 2: {
                            field2 = SafeParcelReader.readLong(parcel, readInt);
                            continue;
                        }
                        case 3: {
                            // This nested ErrorData uses the same CREATOR as the nested field in
                            // the type 2 branch.
                            field3 = (ErrorData) SafeParcelReader.createParcelable(parcel, readInt, ErrorData.CREATOR);
                            continue;
                        }
                        case 4: {
                            field4 = SafeParcelReader.createBundle(parcel, readInt);
                            continue;
                        }
                        case 5: {
                            field5 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 6: {
                            field6 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 7: {
                            field7 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                        case 8: {
                            field8 = SafeParcelReader.createString(parcel, readInt);
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResultData(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // Reached for type 12 and every other value outside 0 to 11; it reads only id 2 into a
            // SingleIntParcelable, the single field that SingleIntParcelable.writeToParcel writes.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        field2 = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SingleIntParcelable(field2);
            }
        }
    }

    /**
     * Allocates an empty array of the class createFromParcel builds for the same type, with every
     * slot null; size is used as given, so a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Types 0 to 11 map to the same classes, in the same order, as the cases in
        // createFromParcel.
        switch (type) {
            case 0: {
                // Each array is typed to the concrete class, so it can be stored where that
                // class's array is expected.
                return new StringPairData[size];
            }
            case 1: {
                return new CodeData[size];
            }
            case 2: {
                return new ErrorData[size];
            }
            case 3: {
                return new StatusData[size];
            }
            case 4: {
                return new AdRequestEnvelope[size];
            }
            case 5: {
                return new RequestConfigurationData[size];
            }
            case 6: {
                return new SingleStringData[size];
            }
            case 7: {
                return new FlagSetData[size];
            }
            case 8: {
                return new AdRequestData[size];
            }
            case 9: {
                return new AdSizeData[size];
            }
            case 10: {
                return new TimedEventData[size];
            }
            case 11: {
                return new ResultData[size];
            }
            // Type 12 and every unlisted value give SingleIntParcelable[], matching the default
            // branch of createFromParcel.
            default: {
                return new SingleIntParcelable[size];
            }
        }
    }
}
