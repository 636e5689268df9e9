package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

/**
 * One interval of a lazy list's content: the key and content-type functions of its items (by
 * index in the interval; the key function may be null) and the composable that shows an item.
 */
public final class SlotEntry {
    public final Function1 key;
    public final Function1 type;
    public final ComposableLambda item;

    public SlotEntry(Function1 key, Function1 type, ComposableLambda item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
