package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A button's content lambdas over one item, merged by kind (row scope, composer, changed). Kind 3:
 * ChannelRowRenderer's track option button: a check on the selected option, its label and detail
 * (as the player's track list shows it). Other kinds' bodies are not in the first commit.
 */
public final class ItemContent implements Function3 {
    public final Object item;
    public final byte kind;

    public ItemContent(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if (this.kind != 3) {
            throw new IllegalArgumentException("ItemContent kind " + this.kind);
        }
        if (!composer.shouldExecute(((Integer) changed & 17) != 16, (Integer) changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TrackOption option = (TrackOption) this.item;
        String text = (option.selected ? "\u2713  " : "     ") + (option.detail != null ? option.label + "  \u00b7  " + option.detail : option.label);
        UiPrimitives.text(text, null, 0L, MixedUtils.sp(16), null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 130038);
        return Unit.INSTANCE;
    }
}
