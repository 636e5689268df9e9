/*
 * Describes a painter-backed modifier as an element. create builds an m83 node from shape,
 * painter, clip and inspectable, with its first four slots null. update pushes the same values
 * into an existing node through l1 instead of rebuilding it. equals compares painter through
 * Strings.q, shape by reference and the two flags by value.
 */
package unnamed;

final class PainterModifierElement extends ModifierElement {
    public final n83 painter;
    public final Orientation shape;
    public final boolean clip;
    public final boolean inspectable;

    public PainterModifierElement(n83 painter, Orientation shape, boolean clip, boolean inspectable) {
        this.painter = painter;
        this.shape = shape;
        this.clip = clip;
        this.inspectable = inspectable;
    }

    @Override
    public final ModifierNode create() {
        return new m83(null, null, null, null, this.shape, this.painter, this.clip, this.inspectable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterModifierElement)) {
            return false;
        }
        PainterModifierElement other = (PainterModifierElement) obj;
        return Strings.q(this.painter, other.painter) && this.shape == other.shape && this.clip == other.clip && this.inspectable == other.inspectable;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((m83) modifierNode).l1(null, null, null, null, this.shape, this.painter, this.clip, this.inspectable);
    }

    @Override
    public final int hashCode() {
        // 961 and 29791 are 31 squared and 31 cubed. The hash mixes the same four fields that
        // equals compares, so equal elements hash alike.
        return StringFormat.e(StringFormat.e((this.shape.hashCode() + (this.painter.hashCode() * 31)) * 961, 31, this.clip), 29791, this.inspectable);
    }
}
