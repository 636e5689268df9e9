/*
 * Composes the grid as a composable lambda: invoke builds a LazyGrid whose item content is the
 * card method, and card draws one focusable, clickable poster per index. The item count is read
 * once per composition, and each cell is keyed by its title's id. Each card that gains focus
 * writes its index into the shared StateMap, whose restoreFocus BrowseRefreshJob calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The browse screen's grid (kind 1): the loaded titles as poster cards in an adaptive grid (cells
 * of at least 150 dp, 16 dp apart, 48 dp side padding) scrolled by the cached grid state. A card
 * opens its title through onOpen; the focused card's index is kept in the StateMap so focus can
 * return to it.
 */
public final class BrowseGridContent implements Function2 {
    public final ScrollPosition position;
    public final ListHolder items;
    public final String cacheKey;
    public final Function1 onOpen;
    public final StateMap stateMap;
    public final MutableState loading;
    public final byte kind;

    public BrowseGridContent(ScrollPosition position, ListHolder items, String cacheKey, Function1 onOpen, StateMap stateMap, MutableState loading, byte kind) {
        this.position = position;
        this.items = items;
        this.cacheKey = cacheKey;
        this.onOpen = onOpen;
        this.stateMap = stateMap;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Bits 0 and 1 of changed equal to 2 mean no argument changed, so a skipping composer can
        // reuse the previous output.
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Captured once for the grid; card still checks the index against the live list in case it
        // shrank since.
        final int count = items.size();
        Function1 content = host -> {
            ((SlotsHost) host).items(count, index -> items.get((Integer) index).id, null, new ComposableLambdaImpl(-1893140216, true, (Function4) this::card));
            return Unit.INSTANCE;
        };
        Transform modifier = new PaddingElement2(48.0F, 0.0F, 48.0F, 24.0F);
        LazyGrid.lazyGrid(new MinimumSize(150.0F), modifier, position, null, new ArrangementSpacedAligned(16.0F, new DebugLog((byte) 23)),
                new ArrangementSpacedAligned(16.0F, new DebugLog((byte) 23)), null, false, null, content, c, 0, 0);
        return Unit.INSTANCE;
    }

    /** One poster card (item scope, index, composer, changed). */
    private Object card(Object itemScope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        final int i = (Integer) index;
        // An index beyond the current list draws nothing.
        if (i >= items.size()) {
            return Unit.INSTANCE;
        }
        final MediaItem item = items.get(i);
        // The per-index requester lets StateMap move focus back here; only gaining focus writes
        // lastFocused, so losing it keeps the last index.
        Transform modifier = ProfileConstants.onFocusChanged(AsyncHelper.attach(d52.b, stateMap.requesterFor(i)), state -> {
            if (((FocusState) state).isFocused()) {
                stateMap.lastFocused = i;
            }
            return Unit.INSTANCE;
        });
        BasicShape shape = ShapeFactory.rounded(10.0F);
        Function2 poster = (pc, pchanged) -> {
            tj1.a(item.posterUrl, item.title, SizeModifiers.size(d52.b, 150.0F, 225.0F), BiasAlignment.CENTER, ContentScales.CROP, (Composer) pc, 0, 0);
            return Unit.INSTANCE;
        };
        // The click passes the item captured for this index to onOpen.
        ClickableSurface.surface(() -> onOpen.invoke(item), modifier, true, shape, null, LocalKeys.scale(1.08F), null, null, poster, c, 0, 0);
        return Unit.INSTANCE;
    }
}
