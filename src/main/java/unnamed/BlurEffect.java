/*
 * A render-effect node that stores a blur's two radii and edge mode and builds the platform
 * RenderEffect from them on request. Equality and hashing use these same three fields.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect extends RenderEffectNode {
    public final float radiusX;
    public final float radiusY;
    public final int edgeTreatment;

    public BlurEffect(float radiusX, float radiusY, int edgeTreatment) {
        super();
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
    }

    @Override
    public RenderEffect createRenderEffect() {
        // The fields are passed unchanged to RenderEffects.createBlur each time this is called.
        return RenderEffects.createBlur(this.radiusX, this.radiusY, this.edgeTreatment);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BlurEffect) {
            BlurEffect otherBlurEffect = (BlurEffect) other;
            // Float == means a NaN radius never compares equal, while 0.0 and -0.0 do.
            if (this.radiusX == otherBlurEffect.radiusX && this.radiusY == otherBlurEffect.radiusY && this.edgeTreatment == otherBlurEffect.edgeTreatment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.edgeTreatment) + Utils.hashScaled(this.radiusY, Float.hashCode(this.radiusX) * 31, 31);
    }

    @Override
    public String toString() {
        String edgeModeString = ModifierUtils.tileModeToString(this.edgeTreatment);
        // The text always shows renderEffect=null and prints the edge mode through
        // tileModeToString rather than as a number.
        return Utils.appendTwo(Utils.buildFloatPair("BlurEffect(renderEffect=null, radiusX=", this.radiusX, ", radiusY=", this.radiusY, ", edgeTreatment="), edgeModeString, ")");
    }
}
