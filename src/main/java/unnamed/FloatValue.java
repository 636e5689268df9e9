package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * A float snapshot state that can be written to a Parcel (Android's
 * ParcelableSnapshotMutableFloatState, here on the served runtime's float state).
 */
public final class FloatValue extends SnapshotMutableFloatStateImpl implements Parcelable {
    public FloatValue(float value) {
        super(value);
    }

    public final float getFloat() {
        return getFloatValue();
    }

    /** setFloatValue under the name PlaybackListener writes the aspect ratio with. */
    public final void set(float value) {
        setFloatValue(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(getFloatValue());
    }

    public static final Parcelable.Creator<FloatValue> CREATOR = new Parcelable.Creator<FloatValue>() {
        @Override
        public FloatValue createFromParcel(Parcel parcel) {
            return new FloatValue(parcel.readFloat());
        }

        @Override
        public FloatValue[] newArray(int size) {
            return new FloatValue[size];
        }
    };
}
