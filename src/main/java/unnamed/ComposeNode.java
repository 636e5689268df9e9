package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged defaults of Compose UI under this name: the layout-node setters (the same objects as
 * NodeSetters) and alignments (the same as BiasAlignment). Shared: append a member with one small
 * insert.
 */
public class ComposeNode {
    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2<Object, Object, Unit> SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final Function2<Object, Object, Unit> SET_LOCAL_MAP = NodeSetters.SET_LOCAL_MAP;
    public static final Function2<Object, Object, Unit> SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final BiasAlignment TOP_START = BiasAlignment.TOP_START;
    public static final BiasAlignment TOP_END = BiasAlignment.TOP_END;
    public static final BiasAlignment CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment CENTER_START = BiasAlignment.CENTER_START;
    public static final BiasAlignment CENTER_END = BiasAlignment.CENTER_END;
    public static final BiasAlignment BOTTOM_START = BiasAlignment.BOTTOM_START;
    public static final BiasAlignment.Horizontal START = BiasAlignment.START;
    public static final BiasAlignment.Horizontal CENTER_HORIZONTALLY = BiasAlignment.CENTER_HORIZONTALLY;
    public static final BiasAlignment.Vertical TOP = BiasAlignment.TOP;
    public static final BiasAlignment.Vertical CENTER_VERTICALLY = BiasAlignment.CENTER_VERTICALLY;

    protected ComposeNode() {
    }
}
