/*
 * Immutable value holding the normal, focused and pressed BasicShape of a card, with value-based
 * equals, hashCode and toString.
 */
package unnamed;

public final class CardShape {
	public final BasicShape shape;
	public final BasicShape focusedShape;
	public final BasicShape pressedShape;

	public CardShape(BasicShape shape, BasicShape focusedShape, BasicShape pressedShape) {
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
		// Fields combine as (shape * 31 + focusedShape) * 31 + pressedShape, so hashes 1, 2 and 3
		// give 1026; any null field makes this throw NullPointerException.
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
