/*
 * Serves as a single Parcelable.Creator for ten parcelable types, selected by the kind byte given
 * at construction. newArray and createFromParcel switch on the same kind values, so a creator
 * built with kind 6 both allocates FloatValue arrays and reads a FloatValue from a float. Kinds
 * outside 0 to 8 fall through to ParcelPayload.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte b) {
        this.kind = b;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new IntentResult[i];
            case 1:
                return new IntValue[i];
            case 2:
                return new ParcelState[i];
            case 3:
                return new ParcelHolder[i];
            case 4:
                return new ParcelData[i];
            case 5:
                return new ParcelImpl[i];
            case 6:
                return new FloatValue[i];
            case 7:
                return new ChipState[i];
            case 8:
                return new TimestampState[i];
            default:
                return new ParcelPayload[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The read order must match how IntentResult was written. The first int becomes
                // the constructor's second argument. A second int of 0 marks a null Intent, and
                // otherwise the Intent follows.
                int readInt = parcel.readInt();
                return new IntentResult((Intent) (parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel)), readInt);
            case 1:
                return new IntValue(parcel.readInt());
            case 2:
                return new ParcelState(parcel);
            case 3:
                return new ParcelHolder(parcel);
            case 4:
                return new ParcelData(parcel);
            case 5:
                return new ParcelImpl(parcel);
            case 6:
                return new FloatValue(parcel.readFloat());
            case 7:
                return new ChipState(parcel.readInt());
            case 8:
                return new TimestampState(parcel.readLong());
            default:
                return new ParcelPayload(parcel);
        }
    }
}
