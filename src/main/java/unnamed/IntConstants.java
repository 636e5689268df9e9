package unnamed;

public abstract class IntConstants {
    /**
     * Always 0, assigned in the static block below.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        // reading the field makes sure PackedColor is initialized
        int hashCode = PackedColor.STABILITY;
    }
}
