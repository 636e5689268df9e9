package unnamed;

/**
 * A badge on a title's detail page as ScaffoldSlot's kind 1 shows it (PosterBadges.PosterBadge)
 * and hands it to its click callback. Nothing in the tree builds one; its plainest form: the label.
 */
public final class Badge {
    public final String label;

    public Badge(String label) {
        this.label = label;
    }
}
