package unnamed;

import androidx.compose.animation.core.Animatable;

/**
 * R8-merged small holders (kind byte). 1: a chart bar's growth: the chart's entrance animation
 * (0..1) staggered by 0.04 per bar, so the twelfth bar starts at 0.44 and all end together.
 */
public final class o10 {
    private final Animatable progress;
    private final int index;
    public final byte kind;

    public o10(Animatable progress, int index, byte kind) {
        this.progress = progress;
        this.index = index;
        this.kind = kind;
    }

    /** The bar's growth, 0..1. */
    public float c() {
        float amount = ((Number) this.progress.getValue()).floatValue();
        return ik1.f((amount - this.index * 0.04F) / 0.56F, 0.0F, 1.0F);
    }
}
