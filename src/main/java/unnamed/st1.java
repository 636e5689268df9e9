package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * R8 name of LazyListScope's default-argument helpers (shared: append): H = item(key, content)
 * (SlotsHost.addOptionalEntry), J = items(count, content) (SlotsHost.addDefaultEntry). The scope
 * itself is SlotsHost: declarations typed `st1`/`kr1` -> `SlotsHost`, `scope.I(count, key, type,
 * content)` -> `scope.addEntry(..)`.
 */
public final class st1 {
    public static void H(SlotsHost scope, Object key, ComposableLambda content, int mask) {
        SlotsHost.addOptionalEntry(scope, key, content, mask);
    }

    public static void J(SlotsHost scope, int count, ComposableLambda content) {
        SlotsHost.addDefaultEntry(scope, count, content);
    }

    private st1() {
    }
}
