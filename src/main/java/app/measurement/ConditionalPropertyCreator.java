/*
 * Rebuilds a ButtonsSpec from a Parcel. A header read first yields the end offset, then tagged
 * fields are read one at a time until the data position reaches it. Each field id selects which
 * local the value fills, and any field never seen keeps its null, zero or false default. newArray
 * supplies the typed array the Parcelable.Creator contract asks for.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelFieldReader;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.validateHeader(parcel);
        String appId = null;
        String origin = null;
        UserPropertyParcel userProperty = null;
        long creationTimestamp = 0;
        boolean active = false;
        String triggerEventName = null;
        CartBMImpl timedOutEvent = null;
        long triggerTimeout = 0;
        CartBMImpl triggeredEvent = null;
        long timeToLive = 0;
        CartBMImpl expiredEvent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header word as the field id, while the
            // full word still goes to the reader; e.g. a word of 0x00080005 selects case 5, a
            // long.
            switch ((char) readInt) {
                case 2:
                    appId = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 3:
                    origin = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 4:
                    userProperty = (UserPropertyParcel) ParcelFieldReader.readParcelable(parcel, readInt, UserPropertyParcel.CREATOR);
                    break;
                case 5:
                    creationTimestamp = ParcelFieldReader.readLong(parcel, readInt);
                    break;
                case 6:
                    active = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    triggerEventName = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case '\b':
                    timedOutEvent = (CartBMImpl) ParcelFieldReader.readParcelable(parcel, readInt, CartBMImpl.CREATOR);
                    break;
                case '\t':
                    triggerTimeout = ParcelFieldReader.readLong(parcel, readInt);
                    break;
                case '\n':
                    triggeredEvent = (CartBMImpl) ParcelFieldReader.readParcelable(parcel, readInt, CartBMImpl.CREATOR);
                    break;
                case 11:
                    timeToLive = ParcelFieldReader.readLong(parcel, readInt);
                    break;
                case '\f':
                    expiredEvent = (CartBMImpl) ParcelFieldReader.readParcelable(parcel, readInt, CartBMImpl.CREATOR);
                    break;
                // Ids outside 2 to 12, id 1 included, go to skipUnknownField and fill no local.
                default:
                    ParcelFieldReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checked once the loop exits, comparing the final position with the end the header gave.
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 2 to 12, whatever order the fields arrived in.
        return new ButtonsSpec(appId, origin, userProperty, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ButtonsSpec[size];
    }
}
