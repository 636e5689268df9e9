package unnamed;

public final class ZeroRange {
    public final boolean lessThanOrEqual(Comparable left, Comparable right) {
        return ((Number) left).floatValue() <= ((Number) right).floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ZeroRange;
    }

    @Override
    public final int hashCode() {
        return (Float.valueOf(0.0f).hashCode() * 31) + Float.valueOf(0.0f).hashCode();
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }
}
