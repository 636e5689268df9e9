package unnamed;

/**
 * Another R8 name of FontWeight's companion constants. Shared: anyone may append a member.
 */
public final class Weights {
    private Weights() {
    }

    public static final FontWeight NORMAL = FontWeight.NORMAL;
    public static final FontWeight MEDIUM = FontWeight.MEDIUM;
    public static final FontWeight SEMI_BOLD = FontWeight.SEMI_BOLD;
}
