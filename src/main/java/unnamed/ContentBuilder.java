/*
 * Composes one grid cell per index: it looks up the MediaItem at that position, remembers a click
 * lambda that passes the item to onOpen, and draws its poster card. The group is skipped when the
 * composer reports that nothing relevant changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the search results grid (DispatchingFunction kind 14, the results that are not
 * people): the result's poster card (SearchComponentsKt.posterCard); a click opens the item.
 */
public final class ContentBuilder implements Function4 {
    public final List items;
    public final HomeLibrary library;
    public final Function1 onOpen;

    public ContentBuilder(List items, HomeLibrary library, Function1 onOpen) {
        this.items = items;
        this.library = library;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        int i = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If the caller left the index bits (mask 48) unset, the composer is asked directly: 32
        // means the index changed, 16 means it is the same.
        if ((changed & 48) == 0) {
            changed |= composer.changed(i) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 144 (bits 16 and 128 set, bit 1
        // clear).
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            MediaItem item = (MediaItem) this.items.get(i);
            boolean invalid = composer.changed(this.onOpen) | composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            // The lambda is rebuilt only when onOpen or the item changed, or on first composition;
            // otherwise posterCard receives the same remembered instance.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                Function1 onOpen = this.onOpen;
                onClick = (Function0) () -> {
                    onOpen.invoke(item);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            SearchComponentsKt.posterCard(item, null, (Function0) onClick, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
