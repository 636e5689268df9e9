package unnamed;

/** The errors Kotlin's collection helpers throw (an R8-merged facade; append members). */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** max()/first() of an empty collection. */
    public static void throwEmpty() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }
}
