package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ItemListContent mode 0's chip focus callback (MiscUtils.withCallback = onFocusChanged):
 * a chip that takes the focus becomes the selected one (the id), as its click does.
 */
public final class IndexPlacedCallback implements Function1<Object, Object> {
    public final int id;
    public final ChipState state;

    public IndexPlacedCallback(int id, ChipState state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public Object invoke(Object focus) {
        if (((FocusState) focus).isFocused()) {
            this.state.setIntValue(this.id);
        }
        return Unit.INSTANCE;
    }
}
