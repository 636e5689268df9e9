package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the lazy title lists and grids that DispatchingFunction fills (merged; the kind
 * picks one): the poster card of items[index].
 * Kind 0 (DispatchingFunction kind 1): the first card carries the focus requester; a press puts the
 * title into the state (the picked title).
 * Kind 1 (DispatchingFunction kind 5, ContentLambda6's title grid): a press hands the title to
 * onClick.
 */
public final class SectionBuilder implements Function4 {
    public final List items;
    public final Object second;
    public final Object third;
    public final MutableState state;
    public final byte kind;

    public SectionBuilder(List items, Icon focusRequester, HomeLibrary library, MutableState state, byte kind) {
        this.items = items;
        this.second = focusRequester;
        this.third = library;
        this.state = state;
        this.kind = kind;
    }

    public SectionBuilder(List items, List list, Function1 onClick, MutableState state, byte kind) {
        this.items = items;
        this.second = list;
        this.third = onClick;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        final MediaItem item = (MediaItem) this.items.get(index);
        if (this.kind == 0) {
            final MutableState state = this.state;
            Function0 click = () -> {
                state.setValue(item);
                return Unit.INSTANCE;
            };
            SearchComponentsKt.posterCard(item, index == 0 ? (Icon) this.second : null, click, null, composer, 0);
        } else {
            final Function1 onClick = (Function1) this.third;
            Function0 click = () -> {
                onClick.invoke(item);
                return Unit.INSTANCE;
            };
            SearchComponentsKt.posterCard(item, null, click, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
