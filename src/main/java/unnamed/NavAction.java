package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Merged lazy-list content builders (R8; kind selects). Kind 1: the "Continue Watching" row
 * (CaseDispatch kind 7): one card per item of the library's Continue Watching list, keyed by the
 * item's id; a click hands the item to onNavigate.
 */
public final class NavAction implements Function1<Object, Object> {
    public final HomeLibrary library;
    public final Function1 onNavigate;
    public final byte kind;

    public NavAction(HomeLibrary library, Function1 onNavigate, byte kind) {
        this.library = library;
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("NavAction kind " + this.kind);
        }
        final List<MediaItem> items = this.library.continueWatching;
        ((SlotsHost) host).items(items.size(), index -> items.get((Integer) index).id, null,
                new ComposableLambdaImpl(-1021557212, true, (Function4) this::card));
        return Unit.INSTANCE;
    }

    /** One card (item scope, index, composer, changed). */
    private Object card(Object itemScope, Object index, Object composer, Object changed) {
        final List<MediaItem> items = this.library.continueWatching;
        int i = (Integer) index;
        if (i < items.size()) {
            final MediaItem item = items.get(i);
            MediaItemComposables.mediaItemCard(item, null, () -> this.onNavigate.invoke(item), (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
