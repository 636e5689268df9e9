package unnamed;

/**
 * Arrangement constants under the R8 name BuildersKt (not kotlinx.coroutines.BuildersKt, which
 * files that launch coroutines import by name): startArrangement = Arrangement.Start (row),
 * topArrangement = Arrangement.Top (column), both Arrangements.START. Shared facade: append members
 * with one small insert.
 */
public final class BuildersKt {
    public static final LinearArrangement startArrangement = Arrangements.START;
    public static final LinearArrangement topArrangement = Arrangements.START;

    private BuildersKt() {
    }
}
