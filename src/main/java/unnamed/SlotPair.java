/*
 * Pair of slot values; the constructors that omit a value fill it with the LocalKeys.UNSET marker.
 */
package unnamed;

public final class SlotPair {
    public final Object first;
    public final Object second;

    public SlotPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public SlotPair() {
        this(LocalKeys.UNSET, LocalKeys.UNSET);
    }

    public SlotPair(Object obj) {
        this(obj, LocalKeys.UNSET);
    }
}
