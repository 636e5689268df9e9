package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The schedule producer of MediaUtils2.ChannelPlayer (produceState(null, channel) { ... }, kind 7):
 * the state's value becomes the channel's 24/7 schedule (ChannelCatalog.buildSchedule, which also
 * merges group channels); it stays null for a channel the catalog does not know, or while the
 * schedule cannot be built. R8 merged it with other producers, hence the kind byte.
 */
public final class ChannelStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelInfo channel;
    public final byte kind;
    public Object receiver;
    public int label;

    public ChannelStateJob(ChannelInfo channel, Continuation completion, byte kind) {
        super(2, completion);
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ChannelStateJob job = new ChannelStateJob(this.channel, completion, this.kind);
        job.receiver = value;
        return job;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChannelStateJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        MutableState state = (MutableState) this.receiver;
        Object schedule;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.channel == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                schedule = ChannelCatalog.INSTANCE.buildSchedule(this.channel, this);
                if (schedule == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                schedule = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.setValue(schedule);
        return Unit.INSTANCE;
    }
}
