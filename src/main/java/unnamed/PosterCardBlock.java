/*
 * Replays SearchComponentsKt.posterCard with the item, focus requester and both click callbacks
 * captured when the block was built, each time Compose calls it to restart the scope. The composer
 * argument is passed straight through, while the second argument is ignored in favour of the
 * stored changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SearchComponentsKt.posterCard: replays the call with the captured arguments when its
 * scope recomposes (changed with bit 0 set, through updateChangedFlags).
 */
public final class PosterCardBlock implements Function2 {
    public final MediaItem item;
    public final Icon focusRequester;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;
    public final byte kind;
    public PosterCardBlock(MediaItem item, Icon focusRequester, Function0 onClick, Function0 onLongClick, int changed, byte kind) {
        this.item = item;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // OR-ing 1 keeps the stored mask's other bits (6 becomes 7) before updateChangedFlags
        // rewrites them for the new call.
        SearchComponentsKt.posterCard(this.item, this.focusRequester, this.onClick, this.onLongClick, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
