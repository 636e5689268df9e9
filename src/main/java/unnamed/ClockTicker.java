package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The clock effect of MediaUtils2.NowPlayingCard (LaunchedEffect(Unit)): once a second it sets the
 * remembered clock state to the current time, so the card's clock, progress and "Ending soon"
 * follow. Runs until the effect leaves the composition. R8 merged it with other effects (kind 0).
 */
public final class ClockTicker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimestampState now;
    public final byte kind;
    public int label;

    public ClockTicker(TimestampState now, Continuation completion, byte kind) {
        super(2, completion);
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ClockTicker(this.now, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClockTicker) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                this.now.set(System.currentTimeMillis());
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            this.label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            this.now.set(System.currentTimeMillis());
        }
    }
}
