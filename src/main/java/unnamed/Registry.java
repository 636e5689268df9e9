package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A backdrop-blur style (the glass look BlurSupport gives its cards): blur radius in dp, the colour
 * under the blurred backdrop, the tints drawn over it and the strength of the noise texture. Built
 * through a {@link RegistryEntry} (QualityRank kind 4), then frozen (CollectionUtils.freeze) into
 * the style a {@link ShaderBrush} holds. Unset values: NaN radius, colour 16 (Color.Unspecified),
 * noise -1.
 */
public final class Registry {
    public float blurRadius = Float.NaN;
    public long backgroundColor = 16L;
    public List tints = new ArrayList();
    public float noiseFactor = -1.0f;
    public final boolean frozen;

    public Registry() {
        this.frozen = false;
    }

    private Registry(Registry source) {
        this.blurRadius = source.blurRadius;
        this.backgroundColor = source.backgroundColor;
        this.tints = java.util.Collections.unmodifiableList(new ArrayList(source.tints));
        this.noiseFactor = source.noiseFactor;
        this.frozen = true;
    }

    /** A copy that no builder changes any more. */
    public Registry freeze() {
        return new Registry(this);
    }
}
