package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers that R8 merged from the Compose runtime and other libraries. Shared: anyone may
 * append a member.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** The changed bits a restarted call passes on (the runtime's updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Same as updateChangedFlags, under the name some callers use. */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Same as updateChangedFlags (obfuscated name). */
    public static int c0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Same as updateChangedFlags, under the name some callers use. */
    public static int sourceKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The snapshot current on this thread, or null when none is. */
    public static Snapshot currentSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Makes the snapshot current without read observation; returns the one it replaced. */
    public static Snapshot makeCurrent(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /** Undoes makeCurrent: previous is current again, and snapshot keeps its read observer. */
    public static void restoreCurrent(Snapshot snapshot, Snapshot previous, Function1<Object, Unit> readObserver) {
        Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
    }

    // --- Guava/media3 Preconditions as R8 merged them (from base) ---

    /** Guava's checkState(expression) as used by iterators: IllegalStateException when false. */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Preconditions.checkArgument(expression). */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Preconditions.checkState(expression). */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Preconditions.checkState(expression, message) (arguments swapped by R8). */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Guava's checkPositionIndex(index, size): 0 <= index <= size, else IndexOutOfBoundsException. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(index < 0 ? "index (" + index + ") must not be negative"
                    : "index (" + index + ") must not be greater than size (" + size + ")");
        }
        return index;
    }
    /** The saved-state registry owner set on the view tree (ViewTreeOwners), or null. */
    public static Object findSavedStateOwner(android.view.View view) {
        return ViewTreeOwners.findSavedStateOwner(view);
    }

    /** Compose's Spacer(modifier): an empty layout node sized by its modifier (SpacerMeasurePolicy). */
    public static void spacer(androidx.compose.runtime.Composer composer, Transform modifier) {
        composer.startReplaceGroup(-72882467);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(SpacerMeasurePolicy.INSTANCE, NodeSetters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeSetters.SET_MODIFIER);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Another name of {@link #spacer}: Spacer(modifier). */
    public static void space(androidx.compose.runtime.Composer composer, Transform modifier) {
        spacer(composer, modifier);
    }
}
