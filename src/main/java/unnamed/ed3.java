package unnamed;

/** Compose's SetSelectionCommand: select from `start` to `end`. */
public final class ed3 implements rp0 {
    public final int start;
    public final int end;

    public ed3(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
