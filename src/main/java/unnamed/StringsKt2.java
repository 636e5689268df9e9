package unnamed;

/** Kotlin's null-safe equality (Intrinsics.areEqual) under the facade name FourKScraper uses. */
public final class StringsKt2 {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private StringsKt2() {
    }
}
