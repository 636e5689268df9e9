package unnamed;

/**
 * The kind bits of modifier nodes (ModifierNode.kindMask), as in Compose's NodeKind. kindsOf
 * works a node's kinds out from the interfaces it implements.
 */
public final class NodeKinds {
    public static final int ANY = 1;
    public static final int LAYOUT = 2;
    public static final int DRAW = 4;
    public static final int SEMANTICS = 8;
    public static final int POINTER_INPUT = 16;
    public static final int LOCALS = 32;
    public static final int PARENT_DATA = 64;
    public static final int LAYOUT_AWARE = 128;
    public static final int GLOBAL_POSITION_AWARE = 256;
    public static final int FOCUS_TARGET = 1024;
    public static final int FOCUS_PROPERTIES = 2048;
    public static final int FOCUS_EVENT = 4096;
    public static final int KEY_INPUT = 8192;

    private NodeKinds() {
    }

    public static int kindsOf(ModifierNode node) {
        int kinds = ANY;
        if (node instanceof IntrinsicMeasurePolicy) {
            kinds |= LAYOUT;
        }
        if (node instanceof DrawListener) {
            kinds |= DRAW;
        }
        if (node instanceof Converter) {
            kinds |= PARENT_DATA;
        }
        return kinds;
    }
}
