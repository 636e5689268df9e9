package unnamed;

/**
 * The node of Modifier.weight: sets the child's weight and fill in its Row/Column parent data.
 */
public final class LayoutWeightNode extends ModifierNode implements Converter {
    public float weight;
    public boolean fill;

    public LayoutWeightNode(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object convert(Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
        data.weight = this.weight;
        data.fill = this.fill;
        return data;
    }
}
