package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

/**
 * A long snapshot state that can be written to a Parcel (Android's
 * ParcelableSnapshotMutableLongState, here on the served runtime's long state).
 */
public final class TimestampState extends SnapshotMutableLongStateImpl implements Parcelable {
    public TimestampState(long value) {
        super(value);
    }

    /** The current value (obfuscated name of getLongValue). */
    public final long h() {
        return getLongValue();
    }

    /** Sets the value (obfuscated name of setLongValue). */
    public final void i(long value) {
        setLongValue(value);
    }

    public final long get() {
        return getLongValue();
    }

    public final long getTimestamp() {
        return getLongValue();
    }

    public final long longValue() {
        return getLongValue();
    }

    /** Sets the value (CacheWarmer's name). */
    public final void update(long value) {
        setLongValue(value);
    }

    public final void set(long value) {
        setLongValue(value);
    }

    public final void setTimestamp(long value) {
        setLongValue(value);
    }

    /** The current value, as the player's watchdogs read it. */
    public final long current() {
        return getLongValue();
    }

    /** The stored position (the resume position the watchdogs keep). */
    public final long elapsed() {
        return getLongValue();
    }

    /** Stores a position (the watchdogs' record/reset). */
    public final void record(long value) {
        setLongValue(value);
    }

    public final void reset(long value) {
        setLongValue(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getLongValue());
    }

    public static final Parcelable.Creator<TimestampState> CREATOR = new Parcelable.Creator<TimestampState>() {
        @Override
        public TimestampState createFromParcel(Parcel parcel) {
            return new TimestampState(parcel.readLong());
        }

        @Override
        public TimestampState[] newArray(int size) {
            return new TimestampState[size];
        }
    };
}
