package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The item content of a media row's lazy row (KeyEventHandler kind 0): the poster card of
 * `items[index]`. Its focus requester is the row's one for that item id in `requesters` (made
 * when missing), so the row's key handler can move focus to it; a click gives the item to
 * `onItemClick`. `title` is the row's title and `state` the row's state, kept for the row.
 */
public final class MediaRowItemContent implements Function4 {
    public final List items;
    public final ProgressCache requesters;
    public final String title;
    public final MediaRow row;
    public final Function1 onItemClick;
    public final MutableState state;

    public MediaRowItemContent(List items, ProgressCache requesters, String title, MediaRow row, Function1 onItemClick, MutableState state) {
        this.items = items;
        this.requesters = requesters;
        this.title = title;
        this.row = row;
        this.onItemClick = onItemClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        int changedFlags = flags;
        if ((flags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
            MediaItem item = (MediaItem) this.items.get(index);
            Icon requester = null;
            if (item.id != null) {
                requester = (Icon) this.requesters.get(item.id);
                if (requester == null) {
                    requester = new Icon();
                    this.requesters.put(item.id, requester);
                }
            }
            composer.startReplaceGroup(-1907427131);
            Function1 onClick = this.onItemClick;
            boolean changed = composer.changedInstance(onClick) | composer.changed(item);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> {
                    if (onClick != null) {
                        onClick.invoke(item);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            SearchComponentsKt.posterCard(item, requester, (Function0) remembered, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
