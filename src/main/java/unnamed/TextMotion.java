/*
 * Value type pairing an int with an animated flag, with two shared constants: Static is (2, false)
 * and Animated is (1, true).
 */
package unnamed;

public final class TextMotion {
	public static final TextMotion Static = new TextMotion(2, false);
	public static final TextMotion Animated = new TextMotion(1, true);
	public final int value;
	public final boolean animated;

	public TextMotion(int value, boolean animated) {
		this.value = value;
		this.animated = animated;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TextMotion)) {
			return false;
		}
		TextMotion su = (TextMotion) other;
		int script = su.value;
		if (this.value != script) {
			return false;
		}
		return this.animated == su.animated;
	}

	@Override
	public final int hashCode() {
		int char1 = Integer.hashCode(this.value);
		int char3 = char1 * 31;
		return Boolean.hashCode(this.animated) + char3;
	}

	@Override
	public final String toString() {
		// Matching uses equals, so any instance with a constant's fields prints that constant's
		// name; for example, new TextMotion(2, false) prints TextMotion.Static, while (2, true)
		// prints Invalid.
		String char1 = "Invalid";
		if (this.equals(Static)) {
			char1 = "TextMotion.Static";
		} else if (this.equals(Animated)) {
			char1 = "TextMotion.Animated";
		}
		return char1;
	}
}
