package unnamed;

/**
 * Mutable holder pairing a measurement with a raw long value.
 */
public final class AnimationState extends AppUtils {
    public Measurement measurement;
    public long value;
}
