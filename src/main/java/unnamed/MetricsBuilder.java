package unnamed;

/**
 * media3's MediaItem.LiveConfiguration.Builder as the Java half names it (Metrics is the
 * configuration): target, min and max live offsets in ms (timeUs, durationUs, positionUs) and the
 * min and max playback speeds (volume, speed). Unset values are C.TIME_UNSET and C.RATE_UNSET.
 */
public final class MetricsBuilder {
    public long timeUs;
    public long durationUs;
    public long positionUs;
    public float volume;
    public float speed;

    public MetricsBuilder() {
        this.timeUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.positionUs = -9223372036854775807L;
        this.volume = -3.4028235E38f;
        this.speed = -3.4028235E38f;
    }

    /** The copy constructor's shape (Metrics.toBuilder fills every field). */
    public MetricsBuilder(int unused) {
        this();
    }
}
