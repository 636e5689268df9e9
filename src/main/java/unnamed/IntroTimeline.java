/*
 * Drives a float state with the seconds elapsed since the first frame, as a coroutine body that
 * loops on the frame clock. invokeSuspend asks for each frame through withFrameNanos. Whether the
 * clock answers at once or resumes later, the frame time goes through onFrame, which fixes the
 * start on the first frame and writes the difference in seconds. create copies only the state, so
 * each new run times from its own first frame.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableFloatState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The poster intro's timeline effect (LaunchedEffect(Unit) in PosterIntroScreen): on every frame
 * the state gets the seconds since the first frame, which the intro's fade windows (1.95..2.55 s
 * icon slide, 2.3..2.7 s bar) and its canvas are measured against. Runs until the screen leaves.
 */
public final class IntroTimeline extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final Function1<Long, Long> FRAME_TIME = new Function1<Long, Long>() {
        @Override
        public Long invoke(Long frameTimeNanos) {
            return frameTimeNanos;
        }
    };

    public final MutableFloatState timeline;
    /**
     * -1 means no frame has arrived yet; the first real frame time replaces it.
     */
    private long startNanos = -1L;
    private int label;

    public IntroTimeline(MutableFloatState timeline, Continuation continuation) {
        super(2, continuation);
        this.timeline = timeline;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IntroTimeline(this.timeline, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IntroTimeline) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    private void onFrame(long frameTimeNanos) {
        if (this.startNanos < 0L) {
            this.startNanos = frameTimeNanos;
        }
        // Converts nanoseconds to seconds as a float: a frame 1,500,000,000 ns after the first
        // writes 1.5.
        this.timeline.setFloatValue((frameTimeNanos - this.startNanos) / 1.0E9f);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 1 means the coroutine was resumed with a frame time, which is applied before the
        // next frame is requested.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
            onFrame(((Number) result).longValue());
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            this.label = 1;
            Object frame = MonotonicFrameClockKt.withFrameNanos(FRAME_TIME, this);
            // On suspension, invokeSuspend runs again with label 1 once the frame arrives.
            if (frame == suspended) {
                return suspended;
            }
            onFrame(((Number) frame).longValue());
        }
    }
}
