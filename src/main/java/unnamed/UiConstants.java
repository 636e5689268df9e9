package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The layout node's property setters (ComposeUiNode's SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) and a Row's centred vertical
 * alignment, under the name MovingIndicator emits its row with.
 */
public final class UiConstants {
    private UiConstants() {
    }

    public static final BiasAlignment.Vertical centerVertically = BiasAlignment.CENTER_VERTICALLY;
    public static final Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 setCompositionLocalMap = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final Function2 setModifier = NodeSetters.SET_MODIFIER;
}
