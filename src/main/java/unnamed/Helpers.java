package unnamed;

/**
 * Outlined start of data-class toString bodies. Shared: anyone may append a member.
 */
public final class Helpers {
    private Helpers() {
    }

    /** A builder holding a, b, c, d and e in that order. */
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** (hash + the float's hash) * multiplier: one step of a data class's hashCode. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** A new focus requester (Icon), stored in the composer's remembered slot. */
    public static Icon newIcon(androidx.compose.runtime.Composer composer) {
        Icon icon = new Icon();
        composer.updateRememberedValue(icon);
        return icon;
    }
}
