package unnamed;

/** The shared empty {@link DependencyMap} (emptyObjectIntMap()). */
public final class DependencyMaps {
    public static final DependencyMap DEFAULT = new DependencyMap();

    private DependencyMaps() {
    }
}
