package unnamed;

/** The node of FloatTagElement: holds the element's float weight and payload. */
public final class FloatTagNode extends Node {
    public float weight;
    public Object payload;
}
