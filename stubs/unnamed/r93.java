package unnamed;

/**
 * Stand-in for media3's {@code PlaybackParameters} under the name the app's Java half uses:
 * speed and pitch (the Java half also calls it PlaybackSpeed); {@code c}, {@code d} and DEFAULT are the default (1x speed, 1x pitch).
 */
public final class r93 {
    public static final r93 c = new r93(1.0f, 1.0f);
    public static final r93 d = c;
    public static final r93 DEFAULT = c;
    public final float speed;
    public final float pitch;
    /** Microseconds of media per millisecond of real time at this speed. */
    public final int scaledUsPerMs;

    public r93(float speed, float pitch) {
        if (speed <= 0f || pitch <= 0f) {
            throw new IllegalArgumentException();
        }
        this.speed = speed;
        this.pitch = pitch;
        this.scaledUsPerMs = Math.round(speed * 1000f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r93 && ((r93) o).speed == speed && ((r93) o).pitch == pitch;
    }

    @Override
    public int hashCode() {
        return (527 + Float.floatToRawIntBits(speed)) * 31 + Float.floatToRawIntBits(pitch);
    }
}
