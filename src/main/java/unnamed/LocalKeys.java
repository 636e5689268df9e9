package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Static keys and constants that R8 merged from the Compose runtime and UI: node property setters,
 * alignments, CompositionLocals and sentinels. Shared: anyone may append a member.
 */
public final class LocalKeys {
    /** Marks a slot that holds no value yet, so that null stays a storable value. */
    public static final Object UNSET = new Object();

    /** The shared default instance of this merged class (Defaults.DEFAULT aliases it). */
    public static final LocalKeys DEFAULT = new LocalKeys();

    /** The layout node setter of the measure policy, under the names its callers use. */
    public static final Function2 SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 policyKey = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 textKey = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 STYLE = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 PAINTER = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 layoutKey = NodeSetters.SET_MEASURE_POLICY;

    /** The layout node setter of the resolved CompositionLocal map, under the names its callers use. */
    public static final Function2 SET_LOCAL_MAP = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 localMapSetter = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 SET_LOCALS = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 localsSetter = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 localsKey = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 LOCAL_MAP = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 composeStateKey = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 COMPOSITION = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 DENSITY = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 compositionKey = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 setCompositionLocals = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 setState = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 SET_STATE = NodeSetters.SET_LOCAL_MAP;

    /** The layout node setter of the compound key hash, under the names its callers use. */
    public static final Function2 SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
    public static final Function2 keyHashSetter = NodeSetters.SET_KEY_HASH;
    public static final Function2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final Function2 setHash = NodeSetters.SET_KEY_HASH;
    public static final Function2 hashKey = NodeSetters.SET_KEY_HASH;
    public static final Function2 KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final Function2 HASH = NodeSetters.SET_KEY_HASH;
    public static final Function2 setCompositionKey = NodeSetters.SET_KEY_HASH;

    /** The layout node setter of the modifier, under the names its callers use. */
    public static final Function2 SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final Function2 setModifier = NodeSetters.SET_MODIFIER;
    public static final Function2 modifierSetter = NodeSetters.SET_MODIFIER;
    public static final Function2 modifierKey = NodeSetters.SET_MODIFIER;
    public static final Function2 MODIFIER = NodeSetters.SET_MODIFIER;

    /**
     * ClickableSurfaceDefaults.colors(container, content, focusedContainer, focusedContent,
     * pressedContainer, pressedContent): defaults bits 16 and 32 take the focused colours for pressed.
     */
    public static ClickableSurfaceColors colors(long container, long content, long focusedContainer, long focusedContent,
                                                long pressedContainer, long pressedContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new ClickableSurfaceColors(container, content, focusedContainer, focusedContent,
                (defaults & 16) != 0 ? focusedContainer : pressedContainer, (defaults & 32) != 0 ? focusedContent : pressedContent);
    }

    /** ClickableSurfaceDefaults.scale(focusedScale): no scale at rest, [focusedScale] when focused or pressed. */
    public static ClickableSurfaceScale scale(float focusedScale) {
        return new ClickableSurfaceScale(1f, focusedScale, focusedScale);
    }

    private LocalKeys() {
    }
}
