package unnamed;

/**
 * Arrangement constants under an R8 name: TOP is Arrangement.Top (a column's children packed at
 * the top), START is Arrangement.Start (a row's at the start). Both are Arrangements.START. Shared
 * facade: append members with one small insert.
 */
public final class FetchBuilders {
    public static final LinearArrangement TOP = Arrangements.START;
    public static final LinearArrangement START = Arrangements.START;

    private FetchBuilders() {
    }
}
