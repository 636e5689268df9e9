package unnamed;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The poster intro's icon row layer (graphicsLayer block, kind 2): the row starts shifted by
 * rowShift (icon centred) and slides to its place as the timeline's eased value fPow goes 0 -> 1.
 */
public final class FadeCallback implements Function1<Object, Object> {
    public final float progress;
    public final MutableFloatState rowShift;
    public final byte kind;

    public FadeCallback(float progress, MutableFloatState rowShift, byte kind) {
        this.progress = progress;
        this.rowShift = rowShift;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LayerScope) scope).setTranslationX(this.rowShift.getFloatValue() * (1.0f - this.progress));
        return Unit.INSTANCE;
    }
}
