package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** ItemListContent's tab click (kind 11): the tab's id becomes the selected id. */
public final class SelectItemAction implements Function0<Object> {
    public final TabItem item;
    public final ChipState state;
    public final byte kind;

    public SelectItemAction(TabItem item, ChipState state, byte kind) {
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setIntValue(this.item.id);
        return Unit.INSTANCE;
    }
}
