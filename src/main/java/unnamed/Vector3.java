package unnamed;

/**
 * A 3-D vector of floats (the intro's and confetti's 3-D shapes: vertices, light and view
 * directions). Immutable; equal when the three components are.
 */
public final class Vector3 {
    public final float x;
    public final float y;
    public final float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3 plus(Vector3 other) {
        return new Vector3(this.x + other.x, this.y + other.y, this.z + other.z);
    }

    public Vector3 times(float factor) {
        return new Vector3(this.x * factor, this.y * factor, this.z * factor);
    }

    public float dot(Vector3 other) {
        return this.x * other.x + this.y * other.y + this.z * other.z;
    }

    /** The vector scaled to length 1 (the same direction). */
    public Vector3 normalized() {
        float length = (float) Math.sqrt(dot(this));
        return new Vector3(this.x / length, this.y / length, this.z / length);
    }

    /** The same as {@link #normalized()}. */
    public Vector3 normalize() {
        return normalized();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vector3)) {
            return false;
        }
        Vector3 v = (Vector3) other;
        return Float.compare(this.x, v.x) == 0 && Float.compare(this.y, v.y) == 0 && Float.compare(this.z, v.z) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31 + Float.hashCode(this.z);
    }

    @Override
    public String toString() {
        return "Vector3(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")";
    }
}
