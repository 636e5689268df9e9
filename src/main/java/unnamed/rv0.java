package unnamed;

import androidx.compose.runtime.State;

/**
 * R8-merged one-argument lambdas (kind byte). 1: the stats card photo's layer while it lifts: with
 * the lift (0..1) it rises 8 dp and grows 4 %.
 */
public final class rv0 implements q31 {
    private final State lift;
    public final byte kind;

    public rv0(State lift, byte kind) {
        this.lift = lift;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        LayerScope layer = (LayerScope) value;
        float amount = ((Number) this.lift.getValue()).floatValue();
        float rise = layer.density != null ? layer.density.toPx(8.0F) : 8.0F;
        layer.setTranslationY(-rise * amount);
        layer.setScaleX(1.0F + 0.04F * amount);
        layer.setScaleY(1.0F + 0.04F * amount);
        return kotlin.Unit.INSTANCE;
    }
}
