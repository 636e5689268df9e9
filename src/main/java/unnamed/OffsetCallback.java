package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The poster intro's onGloballyPositioned callbacks (R8 merged; the kind selects the lambda):
 * kind 20 (the canvas) and kind 21 (the icon box) store the node's position in the root
 * (packed IntOffset, boxed as PackedSize) into the state, so the canvas can draw the 3D icon over
 * the icon box.
 */
public final class OffsetCallback implements Function1<Object, Object> {
    public final MutableState target;
    public final byte kind;

    public OffsetCallback(MutableState target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        switch (this.kind) {
            case 20:
            case 21:
            default:
                this.target.setValue(new PackedSize(((ChainCoordinator) coordinates).positionInRoot()));
                return Unit.INSTANCE;
        }
    }
}
