/*
 * Mutable float rectangle, starting at all zeros, that can be clipped against another rectangle,
 * shifted by a packed offset and tested for emptiness.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0F;
    public float top = 0.0F;
    public float right = 0.0F;
    public float bottom = 0.0F;

    public MutableRect() {
    }

    /**
     * Keeps the intersection: the larger left and top and the smaller right and bottom. E.g. (0,
     * 0, 100, 100) with (50, -10, 200, 80) becomes (50, 0, 100, 80).
     */
    public final void expandTo(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // Empty whenever width or height is zero or negative.
        if (!(this.left >= this.right) && !(this.top >= this.bottom)) {
            return false;
        } else {
            return true;
        }
    }

    public final void translate(long offset) {
        // The high half is x and the low half is y, both as float bits.
        float dx = Float.intBitsToFloat((int)(offset >> 32));
        float dy = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public final String toString() {
        String leftText = ClipModifiers.formatFloat(this.left);
        String topText = ClipModifiers.formatFloat(this.top);
        String rightText = ClipModifiers.formatFloat(this.right);
        String bottomText = ClipModifiers.formatFloat(this.bottom);
        return Utils.concat5("MutableRect(", leftText, ", ", topText, ", ").append(rightText).append(", ").append(bottomText).append(")").toString();
    }
}
