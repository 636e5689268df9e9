package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * R8 name of animation-core's AnimationScope, the per-frame view of a running animation: e = the
 * value state, running until a() (cancelAnimation) stops it.
 */
public final class mf {
    public final MutableState e;
    public boolean running = true;

    public mf(Object value) {
        this.e = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** cancelAnimation(): the animation ends after this frame. */
    public final void a() {
        this.running = false;
    }
}
