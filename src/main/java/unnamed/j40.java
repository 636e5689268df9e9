package unnamed;

import androidx.compose.animation.core.Animatable;

/**
 * R8-merged one-argument lambdas (kind byte): layers that bring the details card in with its
 * entrance animation (0..1). 4: the photo fades in sliding 60 dp from the right; 5: the info column
 * fades in rising 40 dp.
 */
public final class j40 implements q31 {
    private final Animatable progress;
    public final byte kind;

    public j40(Animatable progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        LayerScope layer = (LayerScope) value;
        float amount = ((Number) this.progress.getValue()).floatValue();
        layer.setAlpha(amount);
        float distance = this.kind == 4 ? 60.0F : 40.0F;
        float px = layer.density != null ? layer.density.toPx(distance) : distance;
        if (this.kind == 4) {
            layer.setTranslationX(px * (1.0F - amount));
        } else {
            layer.setTranslationY(px * (1.0F - amount));
        }
        return kotlin.Unit.INSTANCE;
    }
}
