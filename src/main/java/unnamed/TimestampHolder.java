package unnamed;

public final class TimestampHolder {
    public long lastTimestamp;

    public TimestampHolder() {
        this.lastTimestamp = Long.MIN_VALUE;
    }

    // Leaves the timestamp at zero.
    public TimestampHolder(int marker) {
    }
}
