package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;

/**
 * Merged LaunchedEffect blocks by kind (e41). Kind 5: the app shell's effect over its back stack
 * (LaunchedEffect(Unit)); the first commit keeps only its captures (the stack) and no reader of
 * anything it could produce, so the block has nothing to do. The block does not suspend.
 */
public final class e5 implements e41 {
    public final SnapshotStateList backStack;
    public final byte kind;

    public e5(SnapshotStateList backStack, Object completion, byte kind) {
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        if (this.kind != 5) {
            throw new IllegalArgumentException("e5 kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
