package unnamed;

/** The shared empty scatter set (androidx.collection's emptyScatterSet()). */
public final class ScatterSets {
    public static final u82 empty = new u82();

    private ScatterSets() {
    }
}
