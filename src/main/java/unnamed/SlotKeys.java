package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The layout node's property setters (ComposeUiNode's SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) and the alignments the poster intro screen lays out with.
 */
public final class SlotKeys {
    private SlotKeys() {
    }

    public static final Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 setCompositionLocalMap = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final Function2 setModifier = NodeSetters.SET_MODIFIER;

    /** The screen box's content alignment: its column sits in the middle of the screen. */
    public static final BiasAlignment screenAlignment = BiasAlignment.CENTER;
    /** A plain Box's default alignment (Alignment.TopStart). */
    public static final BiasAlignment contentAlignment = BiasAlignment.TOP_START;
    /** The column's children are centred horizontally. */
    public static final BiasAlignment.Horizontal columnAlignment = BiasAlignment.CENTER_HORIZONTALLY;
    /** The icon row's children are centred vertically. */
    public static final BiasAlignment.Vertical rowAlignment = BiasAlignment.CENTER_VERTICALLY;
}
