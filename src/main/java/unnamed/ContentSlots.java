package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

/**
 * A lazy grid's content scope (LazyGridScope) as the grid contents (DispatchingFunction kinds 5
 * and 14) fill it: the entries go into the SlotsHost that the project's grid (LazyGrid) lays out.
 * LazyGrid places every entry in one cell, so the span lambdas are taken but not applied.
 */
public final class ContentSlots {
    public final SlotsHost host;

    public ContentSlots(SlotsHost host) {
        this.host = host;
    }

    /** LazyGridScope.item(key, span, contentType, content); bit 0 of mask: key left out. */
    public static void addOptionalEntry(ContentSlots contentSlots, Object key, Function1 span, ComposableLambda content, int mask) {
        SlotsHost.addOptionalEntry(contentSlots.host, key, content, mask & 1);
    }

    /** LazyGridScope.items(count, key, span, contentType, itemContent). */
    public final void addEntry(int n, Function1 key, Function1 contentType, ComposableLambda content) {
        this.host.addEntry(n, key, contentType, content);
    }
}
