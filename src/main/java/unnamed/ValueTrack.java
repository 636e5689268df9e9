/*
 * Abstract indexed float storage with reset; subclasses default to one value and start from
 * FloatHolder(0).
 */
package unnamed;

public abstract class ValueTrack {
    public abstract float getValue(int i);

    public abstract void reset();

    public abstract void setValue(float f, int i);

    public int getCount() {
        return 1;
    }

    public ValueTrack createInitial() {
        return new FloatHolder(0.0f);
    }
}
