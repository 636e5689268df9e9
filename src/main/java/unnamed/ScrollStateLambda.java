package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * derivedStateOf block of the detail screen (kind 0): whether its list is scrolled away from the
 * top (the first visible item is past the first, or the first is scrolled by more than 120 px), the
 * same rule the screen applies on each pass.
 */
public final class ScrollStateLambda implements Function0<Object> {
    public final gu1 listState;
    public final byte kind;

    public ScrollStateLambda(gu1 listState, byte kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.listState.h() > 0 || this.listState.i() > 120;
    }
}
