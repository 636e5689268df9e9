package unnamed;

import java.util.List;

/**
 * The scope a blur style is built in (QualityRank kind 4 runs in it): each setter writes one value
 * of the {@link Registry}: setStrokeWidth the blur radius (dp), setColor the background colour,
 * setBrush the tints, setAlpha the noise factor.
 */
public final class RegistryEntry {
    public final Registry registry;

    public RegistryEntry(Registry registry) {
        this.registry = registry;
    }

    public final void setStrokeWidth(float blurRadiusDp) {
        this.registry.blurRadius = blurRadiusDp;
    }

    public final void setColor(long backgroundColor) {
        this.registry.backgroundColor = backgroundColor;
    }

    public final void setBrush(List tints) {
        this.registry.tints = tints;
    }

    public final void setAlpha(float noiseFactor) {
        this.registry.noiseFactor = noiseFactor;
    }
}
