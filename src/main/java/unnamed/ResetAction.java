package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged click actions that call a one-argument callback with a fixed value (R8; kind selects):
 * 0 rates a title up (onRate(1)), 1 down (onRate(-1)), 4 dismisses the list name dialog without a
 * name (onSave(null)), 7 resets an offset to 0 ms (the "Reset" button next to the seek buttons).
 */
public final class ResetAction implements o31 {
    public final Function1 callback;
    public final byte kind;

    public ResetAction(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(1);
                break;
            case 1:
                this.callback.invoke(-1);
                break;
            case 4:
                this.callback.invoke(null);
                break;
            case 7:
                this.callback.invoke(0L);
                break;
            default:
                throw new IllegalArgumentException("ResetAction kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
