package unnamed;

/** R8 name of Kotlin's MapsKt (shared: append): g0 = mapCapacity(expectedSize). */
public final class u02 {
    public static int g0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    private u02() {
    }
}
