/*
 * An immutable snapshot of five playback values copied from a MetricsBuilder. toBuilder returns a
 * mutable copy, so a changed snapshot is made by editing that copy and constructing a new Metrics.
 */
package unnamed;

public final class Metrics {
    public final long durationUs;
    public final long positionUs;
    public final float speed;
    public final long timeUs;
    public final float volume;

    static {
        // Builds and discards one instance from a default builder; the five fieldKey calls are
        // made only for their effect.
        MetricsBuilder builder = new MetricsBuilder();
        new Metrics(builder);
        DolbyUtils.fieldKey(0);
        DolbyUtils.fieldKey(1);
        DolbyUtils.fieldKey(2);
        DolbyUtils.fieldKey(3);
        DolbyUtils.fieldKey(4);
    }

    public Metrics(MetricsBuilder builder) {
        this.timeUs = builder.timeUs;
        this.durationUs = builder.durationUs;
        this.positionUs = builder.positionUs;
        this.volume = builder.volume;
        this.speed = builder.speed;
    }

    public final MetricsBuilder toBuilder() {
        MetricsBuilder builder = new MetricsBuilder(0);
        builder.timeUs = this.timeUs;
        builder.durationUs = this.durationUs;
        builder.positionUs = this.positionUs;
        builder.volume = this.volume;
        builder.speed = this.speed;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Metrics)) {
            return false;
        }
        Metrics other = (Metrics) obj;
        // Floats compare with ==, so a NaN volume or speed never equals itself, while 0.0 and -0.0
        // are equal.
        if (this.timeUs == other.timeUs && this.durationUs == other.durationUs && this.positionUs == other.positionUs && this.volume == other.volume && this.speed == other.speed) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long time = this.timeUs;
        long duration = this.durationUs;
        long position = this.positionUs;
        float volume = this.volume;
        // Each long is folded as its high half XOR its low half. A zero float adds 0 rather than
        // its bit pattern, so -0.0 and 0.0, which equals treats as equal, hash the same.
        int result = ((((int) (time ^ (time >>> 32)) * 31 + (int) (duration ^ (duration >>> 32))) * 31 + (int) (position ^ (position >>> 32))) * 31 + (volume != 0f ? Float.floatToIntBits(volume) : 0)) * 31;
        float speed = this.speed;
        if (speed != 0f) {
            return result + Float.floatToIntBits(speed);
        }
        return result;
    }
}
