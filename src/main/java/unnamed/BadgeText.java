package unnamed;

/**
 * A card's badge text as CardContent shows it (before upper-casing): the badge string as
 * the catalogue gives it ("New", "Top 10"...); the tree holds no other badge format.
 */
public final class BadgeText {
    private BadgeText() {
    }

    public static String format(String badge) {
        return badge;
    }
}
