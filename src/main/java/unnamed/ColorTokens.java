package unnamed;

/** DEFAULT = Color.Unspecified: Text then takes LocalContentColor. */
public final class ColorTokens {
    private ColorTokens() {
    }

    public static final long DEFAULT = TextNode.UNSPECIFIED_COLOR;
}
