package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * MediaDetailsContent's row layer block over a state (kind 2). Its body is in no first-commit
 * file and nothing builds MediaDetailsContent: calling it throws.
 */
public final class StateLayerBlock implements Function1 {
    public StateLayerBlock(androidx.compose.runtime.State state, byte kind) {
    }

    @Override
    public Object invoke(Object layerScope) {
        throw new UnsupportedOperationException("StateLayerBlock: its body is in no first-commit file");
    }
}
