package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * R8-merged static facade (kotlinx-coroutines and Compose helpers under one shrunk name). Shared:
 * append with one small insert.
 */
public final class r8 {
    /** coroutineScope(block): runs block in a child scope and waits for all its children. */
    public static Object o(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    private r8() {
    }

    /** (screens-a) BorderStroke(width dp, color). */
    public static BorderStroke d(float width, long color) {
        return new BorderStroke(width, color);
    }
}
