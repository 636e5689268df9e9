package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * R8-merged static facade (shared: append): c = tv-material's clickable Surface, C =
 * Result.throwOnFailure, o = CoroutineContext.job, p = Job.invokeOnCompletion(onCancelling,
 * invokeImmediately = true, handler).
 */
public final class sk1 {
    /** Surface(onClick, modifier, enabled, shape, colors, scale, border, glow, content); draws the resting shape. */
    public static void c(Function0 onClick, Transform modifier, boolean enabled, zy shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale,
                         Object border, Object glow, Function2 content, Composer composer, int changed, int defaults) {
        ClickableSurface.surface(onClick, modifier, enabled, shape == null ? null : shape.shape, colors, scale, border, glow, content, composer, changed, defaults);
    }

    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Job o(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static DisposableHandle p(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    private sk1() {
    }
}
