package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

/**
 * Merged coroutine blocks by kind (e41). Kind 29: the app shell's idle timer (ContentLambda2 kind 1:
 * LaunchedEffect(last input time, screensaver setting, current screen)): after the screensaver
 * setting's minutes without a key (the effect restarts on every key), the idle overlay is shown.
 * Off (0 minutes) and the full-screen screens (player, overlay, external, empty) show none.
 */
public final class j extends SuspendLambda implements e41 {
    public final AppSettings settings;
    public final Keyed screen;
    public final MutableState idleOverlayVisible;
    public final byte kind;
    public int label;

    public j(AppSettings settings, Keyed screen, MutableState idleOverlayVisible, Object completion, byte kind) {
        super(2, (Continuation) completion);
        this.settings = settings;
        this.screen = screen;
        this.idleOverlayVisible = idleOverlayVisible;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new j(this.settings, this.screen, this.idleOverlayVisible, completion, this.kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((j) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 29) {
            throw new IllegalArgumentException("j kind " + this.kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int minutes = this.settings.screensaverStyle.getIntValue();
                Keyed screen = this.screen;
                if (minutes <= 0 || screen instanceof d73 || screen instanceof j73 || screen instanceof w63
                        || b73.a.equals(screen)) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (DelayKt.delay(minutes * 60_000L, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.idleOverlayVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
