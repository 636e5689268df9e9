package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** R8 name of animation-core's AnimationState as Animatable keeps it: l = the value's snapshot state. */
public final class of {
    public final MutableState l;

    public of(Object initialValue) {
        this.l = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }
}
