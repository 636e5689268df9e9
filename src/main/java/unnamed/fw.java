package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8-merged static facade (shared: append): h = Arrangement.Start, i = Arrangement.Top (both the
 * start arrangement), x = CoroutineScope.launch$default.
 */
public final class fw {
    public static final Arrangements h = Arrangements.START;
    public static final Arrangements i = Arrangements.START;

    /** launch(context, block); mask bit 1 takes the empty context. */
    public static Job x(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    private fw() {
    }
}
