package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** ItemListContent mode 0's chip click (kind 1): the chip's id becomes the selected id. */
public final class SelectIndexAction implements Function0<Object> {
    public final int id;
    public final ChipState state;
    public final byte kind;

    public SelectIndexAction(int id, ChipState state, byte kind) {
        this.id = id;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setIntValue(this.id);
        return Unit.INSTANCE;
    }
}
