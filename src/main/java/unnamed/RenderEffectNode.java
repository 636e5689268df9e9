package unnamed;

import android.graphics.RenderEffect;

/**
 * A graphics-layer render effect (Compose's RenderEffect): subclasses build the platform effect.
 */
public abstract class RenderEffectNode {
    public abstract RenderEffect createRenderEffect();
}
