package unnamed;

/** R8 name of Kotlin's CollectionsKt (shared: append): w0 = collectionSizeOrDefault(iterable, 10). */
public final class uz {
    public static int w0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable);
    }

    private uz() {
    }
}
