/*
 * A suspend lambda that sends one interaction into an EventEmitter and finishes. create copies the
 * captured source, press and kind into a fresh instance. invoke runs that instance from label 0.
 * If the emit suspends, the instance returns the suspended marker, and a later resume enters label
 * 1 and completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutines a TV surface's select key launches (merged; the kind picks one): kind 4 emits the
 * press into the interaction source on key down, kind 5 emits its release on key up.
 */
public final class KeyActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventEmitter source;
    public final KeyRepeatState press;
    public final byte kind;
    /**
     * The resume point: 0 means emit is not yet called, and 1 means emit has been called and the
     * coroutine only needs to check the resumed result.
     */
    public int label;

    public KeyActionCoroutine(EventEmitter source, KeyRepeatState press, Continuation continuation, byte kind) {
        super(2, continuation);
        this.source = source;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value, the coroutine scope, is not stored because the body never reads it.
        return new KeyActionCoroutine(this.source, this.press, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((KeyActionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                // Kind 4 emits the press object itself. Any other kind emits a Release that wraps
                // that same press, so the release refers to the press that was emitted earlier.
                vl1 interaction = this.kind == 4 ? this.press : new KeyRepeatState.Release(this.press);
                // The label is advanced before emit, so a suspended emit resumes into case 1
                // rather than emitting twice.
                this.label = 1;
                if (this.source.emit(interaction, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
