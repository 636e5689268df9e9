package unnamed;

/**
 * R8 name of foundation's LayoutWeightElement: {@code new br1(weight, fill)} = Modifier.weight(weight,
 * fill) in a Row or Column (node {@link LayoutWeightNode}, the child's RowColumnParentData).
 */
public final class br1 extends ModifierElement implements Transform {
    public final float weight;
    public final boolean fill;

    public br1(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode create() {
        return new LayoutWeightNode(this.weight, this.fill);
    }

    @Override
    public void update(ModifierNode node) {
        ((LayoutWeightNode) node).weight = this.weight;
        ((LayoutWeightNode) node).fill = this.fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof br1 && ((br1) other).weight == this.weight && ((br1) other).fill == this.fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.weight) * 31 + Boolean.hashCode(this.fill);
    }
}
