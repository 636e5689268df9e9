/*
 * Moves a single counter up or down by one. Kind 0 works on a Composer's depth and every other
 * kind on a Counter's count, so a decrement after an increment restores the value.
 */
package unnamed;

public final class CounterUpdater {
    public final byte kind;
    public final Object target;

    public CounterUpdater(Object obj, byte by) {
        this.kind = by;
        this.target = obj;
    }

    public final void decrement() {
        byte b = this.kind;
        final Object obj = this.target;
        // Kind 0 needs a Composer target; any other kind needs a Counter.
        switch (b) {
            case 0:
                ((Composer) obj).depth--;
                return;
            default:
                ((Counter) obj).count--;
                return;
        }

    }

    public final void increment() {
        byte b = this.kind;
        final Object obj = this.target;
        switch (b) {
            case 0:
                ((Composer) obj).depth++;
                return;
            default:
                ((Counter) obj).count++;
                return;
        }

    }
}
