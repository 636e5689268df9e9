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
    /** SettingsScreen's name of SET_MEASURE_POLICY. */
    public static final Function2 setBrush = NodeSetters.SET_MEASURE_POLICY;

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

    /**
     * Alignments the screens read from here (BiasAlignment's constants; a name has one meaning:
     * topStart/center are box alignments, start/centerHorizontally column ones, the rest row ones).
     * spacedRow and textStyle are the Row/Column defaults (Top, Start: the call sites pass them with
     * "default" change bits), spacedColumn, alignment and boxAlignment the values passed explicitly.
     */
    public static final BiasAlignment topStart = BiasAlignment.TOP_START;
    public static final BiasAlignment center = BiasAlignment.CENTER;
    public static final BiasAlignment boxAlignment = BiasAlignment.TOP_START;
    /** The content alignment of a Box measure policy (SwitchFunction case 0: the cast avatar box). */
    public static final BiasAlignment measureKey = BiasAlignment.TOP_START;
    public static final BiasAlignment.Horizontal start = BiasAlignment.START;
    public static final BiasAlignment.Horizontal centerHorizontally = BiasAlignment.CENTER_HORIZONTALLY;
    public static final BiasAlignment.Horizontal textStyle = BiasAlignment.START;
    public static final BiasAlignment.Horizontal alignment = BiasAlignment.CENTER_HORIZONTALLY;
    public static final BiasAlignment.Vertical centerVertically = BiasAlignment.CENTER_VERTICALLY;
    public static final BiasAlignment.Vertical bottom = BiasAlignment.BOTTOM;
    public static final BiasAlignment.Vertical spacedRow = BiasAlignment.TOP;
    public static final BiasAlignment.Vertical spacedColumn = BiasAlignment.CENTER_VERTICALLY;

    /** ClickableSurfaceDefaults.glow(): no glow in any state (null: the surface draws no glow). */
    public static Object defaultGlow() {
        return null;
    }

    private LocalKeys() {
    }

    /** Box's default alignment (lr.c(defaultAlignment, false) = the default Box policy); a column's default horizontal alignment (Start); a row's cross alignment as LabelContent/MediaDetailsContent pass it (explicit, flag 48: CenterVertically). */
    public static final BiasAlignment defaultAlignment = BiasAlignment.TOP_START;
    public static final BiasAlignment.Horizontal columnAlignment = BiasAlignment.START;
    public static final BiasAlignment.Vertical rowAlignment = BiasAlignment.CENTER_VERTICALLY;

    /** Alignment constants as ContentLambda6 names them (one meaning each). */
    public static final BiasAlignment TOP_START = BiasAlignment.TOP_START;
    public static final BiasAlignment.Horizontal CENTER = BiasAlignment.CENTER_HORIZONTALLY;
    public static final BiasAlignment.Vertical CENTER_VERTICALLY = BiasAlignment.CENTER_VERTICALLY;
    public static final BiasAlignment.Vertical TOP = BiasAlignment.TOP;
    public static final BiasAlignment.Horizontal START = BiasAlignment.START;
    /** A Column's default horizontal alignment (Start) and a Row's default vertical one (Top), as UpdateScreenContent passes them. */
    public static final BiasAlignment.Horizontal COLUMN_ALIGN = BiasAlignment.START;
    public static final BiasAlignment.Vertical ROW_ALIGN = BiasAlignment.TOP;
    /** LocalDensity and LocalLayoutDirection under the names MediaUtils2 reads (UiLocals'). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal density = UiLocals.density;
    public static final androidx.compose.runtime.ProvidableCompositionLocal layoutDirection = UiLocals.layoutDirection;
    /** LocalFontFamilyResolver as BasicText reads it: the tree's text resolves fonts itself, so nothing is provided (null). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal fontResolver = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            return null;
        }
    });

    /** The first key of BlurSupport's blur modifier (names the composed element). */
    public static final String BLUR_KEY = "BlurSupport.blurBackground";

    /** CaseDispatch: a Column's horizontal alignment (Start) and the check box's TopCenter. */
    public static final BiasAlignment.Horizontal DEFAULT_ALIGNMENT = BiasAlignment.START;
    public static final BiasAlignment TOP_CENTER = BiasAlignment.TOP_CENTER;

    /** A Column's default horizontal alignment (Alignment.Start), TitleRowContent's name. */
    public static final BiasAlignment.Horizontal DEFAULT_TEXT_STYLE = BiasAlignment.START;

    /** SignInScreen's column children start-aligned (Alignment.Start) and its rows' children centred vertically. */
    public static final BiasAlignment.Horizontal STYLE_PARAMS = BiasAlignment.START;
    /** SettingsScreen's column children start-aligned (Alignment.Start). */
    public static final BiasAlignment.Horizontal horizontalAlignment = BiasAlignment.START;
    public static final BiasAlignment.Vertical ALIGNMENT = BiasAlignment.CENTER_VERTICALLY;

    /** PlaybackActionsBar's My List / thumbs row: children centred vertically. */
    public static final BiasAlignment.Vertical verticalAlignment = BiasAlignment.CENTER_VERTICALLY;

    /** ItemListContent's names: chipColors = colors (a clickable surface's colours), pressScale = scale. */
    public static ClickableSurfaceColors chipColors(long container, long content, long focusedContainer, long focusedContent, long pressedContainer, long pressedContent,
                                                   androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return colors(container, content, focusedContainer, focusedContent, pressedContainer, pressedContent, composer, changed, defaults);
    }

    public static ClickableSurfaceScale pressScale(float focusedScale) {
        return scale(focusedScale);
    }

    /** DetailsScreen's tab row cross alignment (centred vertically). */
    public static final BiasAlignment.Vertical arrangementKey = BiasAlignment.CENTER_VERTICALLY;

    /** DetailsScreen's title block: the bottom start of the backdrop box, its column start-aligned. */
    public static final BiasAlignment infoBoxAlignment = BiasAlignment.BOTTOM_START;
    public static final BiasAlignment.Horizontal infoColumnAlignment = BiasAlignment.START;

    /** CardContent's box alignments (bottom centre, bottom start, top end) and its caption column's start alignment. */
    public static final BiasAlignment bottomCenter = BiasAlignment.BOTTOM_CENTER;
    public static final BiasAlignment bottomStart = BiasAlignment.BOTTOM_START;
    public static final BiasAlignment topEnd = BiasAlignment.TOP_END;
    public static final BiasAlignment.Horizontal startHorizontal = BiasAlignment.START;

    /** ComposeLambda2's overlay box: its content at the bottom start (where the gradient is densest). */
    public static final BiasAlignment overlayAlignment = BiasAlignment.BOTTOM_START;

    /** ScaffoldSlot's Box content alignment (Box's default TopStart). */
    public static final BiasAlignment CONTENT = BiasAlignment.TOP_START;

    /** The player's subtitle slot (LeadingIconSlot): the text sits at the bottom centre, lifted by its bottom padding. */
    public static final BiasAlignment SLOT_ALIGNMENT = BiasAlignment.BOTTOM_CENTER;

    /** GameListContent's node setters: NODE the measure policy, STATE the composition locals. */
    public static final Function2 NODE = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 STATE = NodeSetters.SET_LOCAL_MAP;

    /** GameListContent's alignments: the tiles in their box and a placeholder's text (centre), its two-tile row (centred vertically) and grid rows (top). */
    public static final BiasAlignment OWNER = BiasAlignment.CENTER;
    public static final BiasAlignment.Vertical SHAPE_ALT = BiasAlignment.CENTER_VERTICALLY;
    public static final BiasAlignment.Vertical SHAPE = BiasAlignment.TOP;

    /** MediaDetailsContent's hero: the box content (top start), its details column (bottom start), its page indicator (bottom end). */
    public static final BiasAlignment contentAlignment = BiasAlignment.TOP_START;
    public static final BiasAlignment detailsAlignment = BiasAlignment.BOTTOM_START;
    public static final BiasAlignment indicatorAlignment = BiasAlignment.BOTTOM_END;
}
