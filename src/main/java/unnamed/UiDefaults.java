package unnamed;

/**
 * R8-merged defaults of Compose UI under this name: the same setters and alignments as ComposeNode.
 * Shared: append a member with one small insert.
 */
public final class UiDefaults extends ComposeNode {
    /** Node setters and alignments under PlayerUtils.kt's names. */
    public static final kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> setMeasurePolicy = SET_MEASURE_POLICY, setLocalMap = SET_LOCAL_MAP, setKeyHash = SET_KEY_HASH, setModifier = SET_MODIFIER;
    public static final BiasAlignment.Horizontal alignStart = START;
    public static final BiasAlignment.Vertical alignTop = TOP, alignBottom = BiasAlignment.BOTTOM, alignCenterVertically = CENTER_VERTICALLY;
    /** MonotonicFrameClock.Key; tv ButtonDefaults.colors/scale (= LocalKeys.colors/scale) under PlayerUtils.kt's names. */
    public static final kotlin.coroutines.CoroutineContext.Key frameClockKey = androidx.compose.runtime.MonotonicFrameClock.Key;
    public static ClickableSurfaceColors buttonColors(long container, long content, long focusedContainer, long focusedContent, long pressedContainer, long pressedContent, androidx.compose.runtime.Composer composer, int changed, int defaults) { return LocalKeys.colors(container, content, focusedContainer, focusedContent, pressedContainer, pressedContent, composer, changed, defaults); }
    public static ClickableSurfaceScale buttonScale(float focusedScale) { return LocalKeys.scale(focusedScale); }
    private UiDefaults() {
    }
}
