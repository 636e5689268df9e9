/*
 * A restart lambda that calls listItemMenu again with the captured library, item and dismiss
 * callback when Compose reruns that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of LibraryScreen.listItemMenu (kind 0 from the early return, 1 from the end). */
public final class ListItemUpdate implements Function2 {
    public final HomeLibrary library;
    public final MediaItem item;
    public final o31 onDismiss;
    public final int changed;
    public final byte kind;

    public ListItemUpdate(HomeLibrary library, MediaItem item, o31 onDismiss, int changed, byte kind) {
        this.library = library;
        this.item = item;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object ignored) {
        // Setting the low bit with changed | 1 forces the rerun instead of letting it be skipped.
        // The second lambda argument is ignored.
        LibraryScreen.listItemMenu(this.library, this.item, this.onDismiss, (x41) x41.of(c), ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
