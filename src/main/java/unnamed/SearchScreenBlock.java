package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SearchComponentsKt.searchScreen: replays the call with the captured arguments when its
 * scope recomposes (changed with bit 0 set, through updateChangedFlags).
 */
public final class SearchScreenBlock implements Function2 {
    public final HomeLibrary library;
    public final Function1 onOpen;
    public final int changed;
    public final byte kind;
    public SearchScreenBlock(HomeLibrary library, Function1 onOpen, int changed, byte kind) {
        this.library = library;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        SearchComponentsKt.searchScreen(this.library, this.onOpen, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
