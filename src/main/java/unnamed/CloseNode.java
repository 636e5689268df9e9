package unnamed;

/** Z: closes the current subpath (Compose's PathNode.Close); one shared instance. */
public final class CloseNode extends PathNode {
    public static final CloseNode INSTANCE = new CloseNode();
    /** PlayerUtils.kt's name for INSTANCE. */
    public static final CloseNode instance = INSTANCE;

    private CloseNode() {
        super(false, false);
    }

    @Override
    public String toString() {
        return "Close";
    }
}
