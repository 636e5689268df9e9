/*
 * Value holding a fling's initial velocity, distance and duration, with field-wise equals,
 * hashCode and toString.
 */
package unnamed;

public final class FlingInfo {
	public final float initialVelocity;
	public final float distance;
	public final long duration;

	public FlingInfo(float initialVelocity, float distance, long duration) {
		this.initialVelocity = initialVelocity;
		this.distance = distance;
		this.duration = duration;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (!(o instanceof FlingInfo)) {
				return false;
			}
			FlingInfo other = (FlingInfo)o;
			// Unlike ==, Float.compare treats NaN as equal to itself and 0.0 as different from
			// -0.0.
			if (Float.compare(this.initialVelocity, other.initialVelocity) != 0) {
				return false;
			}
			if (Float.compare(this.distance, other.distance) != 0) {
				return false;
			}
			if (this.duration != other.duration) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Through hashScaled this is duration hash + (distance hash + velocity hash * 31) * 31.
		return Long.hashCode(this.duration) + Utils.hashScaled(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
	}

	@Override
	public final String toString() {
		return Utils.buildFloatPair("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=").append(this.duration).append(")").toString();
	}
}
