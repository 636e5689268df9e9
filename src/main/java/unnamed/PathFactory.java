package unnamed;

/** Compose's Path() factory (shared facade: append): create() = a new empty LayoutSource. */
public final class PathFactory {
    public static LayoutSource create() {
        return new LayoutSource();
    }

    private PathFactory() {
    }
}
