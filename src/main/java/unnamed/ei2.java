package unnamed;

/**
 * R8 name of the sports screens' palette (shared: append): b card surface, c highlighted surface,
 * d secondary text.
 */
public final class ei2 {
    public static final long b = AppColors.surface;
    public static final long c = AppColors.surfaceVariant;
    public static final long d = TextColorKt.secondaryText;

    private ei2() {
    }
}
