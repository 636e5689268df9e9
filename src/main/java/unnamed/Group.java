package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function3;

/**
 * Foundation's ContextMenuScope: the menu builder fills {@link #children} with item composables
 * (each a Function3 of colours, composer, changed); {@link #compose} draws them in order.
 * CaseDispatch kind 1 remembers one, clears it, runs the builder and composes it.
 */
public final class Group {
    public final SnapshotStateList<Function3<Object, Object, Object, Object>> children = new SnapshotStateList<>();

    /** ContextMenuScope.Content(colors): each item with the menu's colours. */
    public final void compose(ContextMenuColors colors, Composer composer, int changed) {
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).invoke(colors, composer, 0);
        }
    }
}
