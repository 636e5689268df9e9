package unnamed;

import android.graphics.RenderEffect;
import android.graphics.Shader;

/**
 * Builders of platform render effects (API 31+) from the packed forms the effect nodes hold.
 */
public final class RenderEffects {
    private RenderEffects() {
    }

    /** A blur with the two radii; the edge treatment is a TileMode (0 clamp, 1 repeated, 2 mirror, 3 decal). */
    public static RenderEffect createBlur(float radiusX, float radiusY, int edgeTreatment) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, toTileMode(edgeTreatment));
    }

    /** RenderEffect.createOffsetEffect: the input (or the content when null) moved by (dx, dy). */
    public static RenderEffect createOffsetEffect(float dx, float dy, RenderEffect input, int mask) {
        return input == null ? RenderEffect.createOffsetEffect(dx, dy) : RenderEffect.createOffsetEffect(dx, dy, input);
    }

    /** RenderEffect.createBlendModeEffect(dst, src, mode); the blend mode is Compose's (same order as android.graphics.BlendMode). */
    public static RenderEffect createBlendEffect(int blendMode, RenderEffect dst, RenderEffect src) {
        return RenderEffect.createBlendModeEffect(dst, src, android.graphics.BlendMode.values()[blendMode]);
    }

    static Shader.TileMode toTileMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 3:
                return Shader.TileMode.DECAL;
            default:
                return Shader.TileMode.CLAMP;
        }
    }
}
