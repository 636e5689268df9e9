package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Merged lazy-list content blocks by kind (q31 over the list scope, SlotsHost). Kind 16 (the pick
 * list of ContentLambda2 kind 16; nothing constructs it): one row per item, the selected index
 * (the ChipState) marked "✓"; a click selects the row.
 */
public final class g implements q31 {
    public final List items;
    public final ChipState selection;
    public final byte kind;

    public g(List items, ChipState selection, byte kind) {
        this.items = items;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        if (this.kind != 16) {
            throw new IllegalArgumentException("g kind " + this.kind);
        }
        final List items = this.items;
        final ChipState selection = this.selection;
        ((SlotsHost) scope).items(items.size(), null, null, ComposableLambdaKt.composableLambdaInstance(-1905214411, true,
                (Function4) (itemScope, index, composer, changed) -> {
                    final int position = (Integer) index;
                    AppComposablesKt.settingsRow(String.valueOf(items.get(position)), position == selection.getIntValue() ? "\u2713" : null, () -> {
                        selection.setIntValue(position);
                        return Unit.INSTANCE;
                    }, (androidx.compose.runtime.Composer) composer, 0);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }
}
