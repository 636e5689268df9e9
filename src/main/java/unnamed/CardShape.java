package unnamed;

/**
 * Holds one shape per card state; equality and hashing cover all three fields.
 */
public final class CardShape {
	public final sd3 shape;
	public final sd3 focusedShape;
	public final sd3 pressedShape;

	public CardShape(sd3 shape, sd3 focusedShape, sd3 pressedShape) {
		this.shape = shape;
		this.focusedShape = focusedShape;
		this.pressedShape = pressedShape;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || CardShape.class != o.getClass()) return false;
		CardShape that = (CardShape)o;
		if (!hm1.q(shape, that.shape)) return false;
		if (!hm1.q(focusedShape, that.focusedShape)) return false;
		if (!hm1.q(pressedShape, that.pressedShape)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Unlike equals, this calls hashCode on each field directly, so a null field throws here.
		int h = shape.hashCode() * 31;
		h = (h + focusedShape.hashCode()) * 31;
		h = h + pressedShape.hashCode();
		return h;
	}

	@Override
	public final String toString() {
		return "CardShape(shape=" + shape + ", focusedShape=" + focusedShape + ", pressedShape=" + pressedShape + ")";
	}
}
