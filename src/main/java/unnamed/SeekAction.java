package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The subtitle-delay buttons (CaseDispatch default case): each moves the offset in milliseconds by
 * its step and hands the new value to the callback. Kind 0 "−1 s", 1 "−0.1 s", 2 "+0.1 s", 3 "+1 s".
 */
public final class SeekAction implements Function0<Object> {
    public final Function1 callback;
    public final Long offsetMs;
    public final byte kind;

    public SeekAction(Function1 callback, Long offsetMs, byte kind) {
        this.callback = callback;
        this.offsetMs = offsetMs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        long step;
        switch (this.kind) {
            case 0:
                step = -1000L;
                break;
            case 1:
                step = -100L;
                break;
            case 2:
                step = 100L;
                break;
            case 3:
                step = 1000L;
                break;
            default:
                throw new IllegalArgumentException("SeekAction kind " + this.kind);
        }
        this.callback.invoke(this.offsetMs.longValue() + step);
        return Unit.INSTANCE;
    }
}
