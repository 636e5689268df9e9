package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a library poster grid (LambdaAction kind 16, DispatchLambda kind 1): the poster
 * card of list[index]; a press hands the item to onOpen. The library is kept for the grid's
 * recomposition checks; no per-card library state is drawn.
 */
public final class ListItemContent implements Function4 {
    public final List list;
    public final HomeLibrary library;
    public final Function1 onOpen;

    public ListItemContent(List list, HomeLibrary library, Function1 onOpen) {
        this.list = list;
        this.library = library;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final MediaItem item = (MediaItem) this.list.get((Integer) indexArg);
        final Function1 onOpen = this.onOpen;
        Function0 onClick = () -> {
            onOpen.invoke(item);
            return Unit.INSTANCE;
        };
        SearchComponentsKt.posterCard(item, null, onClick, null, composer, 0);
        return Unit.INSTANCE;
    }
}
