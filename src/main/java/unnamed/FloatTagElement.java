/*
 * Node factory for FloatTagNode that holds a float weight and an optional payload object. create
 * copies both onto a new node and update copies them onto an existing one. equals and hashCode use
 * both values, so an unchanged element can be recognized.
 */
package unnamed;

final class FloatTagElement extends NodeFactory {
    public final float weight;
    public final Object payload;

    public FloatTagElement(float weight, Object data) {
        this.weight = weight;
        this.payload = data;
    }

    @Override
    public final Node create() {
        FloatTagNode objectNode = new FloatTagNode();
        objectNode.weight = this.weight;
        objectNode.payload = this.payload;
        return objectNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatTagElement)) {
            return false;
        }
        FloatTagElement objectElement = (FloatTagElement) obj;
        // The weight is compared with primitive ==, while the payload may be null on either side.
        return objectElement.weight == this.weight && Equality.areEqual(objectElement.payload, this.payload);
    }

    @Override
    public final void update(Node node) {
        FloatTagNode objectNode = (FloatTagNode) node;
        objectNode.weight = this.weight;
        objectNode.payload = this.payload;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.weight);
        Object obj = this.payload;
        return result * 31 + (obj != null ? obj.hashCode() : 0);
    }
}
