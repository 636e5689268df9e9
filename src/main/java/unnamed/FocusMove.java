package unnamed;

/**
 * A focus direction (FocusDirections: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter,
 * 8 exit).
 */
public final class FocusMove {
    public final int value;

    public FocusMove(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusMove && ((FocusMove) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return FocusDirections.name(this.value);
    }
}
