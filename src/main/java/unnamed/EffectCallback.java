package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The poster intro's icon row callback (kind 1, onGloballyPositioned): stores the row's position
 * in the root and works out rowShift, the x shift that puts the icon (iconPx wide, the row's first
 * child) in the middle of the row: while the intro starts, the row is drawn shifted by it, so the
 * icon stands alone in the centre before the signature comes in.
 */
public final class EffectCallback implements Function1<Object, Object> {
    public final float iconPx;
    public final MutableState rowBounds;
    public final MutableFloatState rowShift;
    public final byte kind;

    public EffectCallback(float iconPx, MutableState rowBounds, MutableFloatState rowShift, byte kind) {
        this.iconPx = iconPx;
        this.rowBounds = rowBounds;
        this.rowShift = rowShift;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coordinates) {
        ChainCoordinator coordinator = (ChainCoordinator) coordinates;
        this.rowBounds.setValue(new PackedSize(coordinator.positionInRoot()));
        int rowWidth = (int) (coordinator.getSize() >> 32);
        this.rowShift.setFloatValue((rowWidth - this.iconPx) / 2.0f);
        return Unit.INSTANCE;
    }
}
