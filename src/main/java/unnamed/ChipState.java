package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * An int snapshot state that can be written to a Parcel (Android's ParcelableSnapshotMutableIntState,
 * here on the served runtime's int state). Reads in composition are observed; writes recompose.
 */
public class ChipState extends SnapshotMutableIntStateImpl implements Parcelable {
    public ChipState(int value) {
        super(value);
    }

    /** The current value (obfuscated name of getIntValue). */
    public final int h() {
        return getIntValue();
    }

    /** Sets the value (obfuscated name of setIntValue). */
    public final void i(int value) {
        setIntValue(value);
    }

    /** The current value, boxed (a key for effects). */
    public final Integer current() {
        return getIntValue();
    }

    public final int get() {
        return getIntValue();
    }

    public final int getInt() {
        return getIntValue();
    }

    public final int intValue() {
        return getIntValue();
    }

    public final void set(int value) {
        setIntValue(value);
    }

    /** The value as SpinnerAnimator's chip rotation index. */
    public final int getIndex() {
        return getIntValue();
    }

    public final void setIndex(int value) {
        setIntValue(value);
    }

    /** The selected index, as a pager of sources reads it (FallbackSourceCoroutine). */
    public final int getCurrentIndex() {
        return getIntValue();
    }

    /** Selects an index (the pager's selectIndex). */
    public final void selectIndex(int index) {
        setIntValue(index);
    }

    /** The current count (the player's watchdogs read their counters so). */
    /** The value under the names LanguageSelectionHandler / TrackSelectionComposable use (a tracks version counter). */
    public final void setInt(int value) {
        setIntValue(value);
    }

    public final int getCount() {
        return getIntValue();
    }

    public final int count() {
        return getIntValue();
    }

    /** Adds to the count. */
    public final void add(int amount) {
        setIntValue(getIntValue() + amount);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }

    /** PlaybackActionsBar's name of the read (the selected season number). */
    public final int getSeason() {
        return getIntValue();
    }

    public static final Parcelable.Creator<ChipState> CREATOR = new Parcelable.Creator<ChipState>() {
        @Override
        public ChipState createFromParcel(Parcel parcel) {
            return new ChipState(parcel.readInt());
        }

        @Override
        public ChipState[] newArray(int size) {
            return new ChipState[size];
        }
    };
}
