package unnamed;

import android.util.Log;

/**
 * Static helpers that R8 merged from several libraries (Compose UI text and layout among them).
 * Shared: anyone may append a member.
 */
public final class ProfileConstants {
    private ProfileConstants() {
    }

    /** Logs a diagnostic message (Utils.logInt/logString build it). */
    public static void O(String message) {
        Log.w("App", message);
    }
    /** The text composable (TextComposable.text; defaults mask as there). */
    public static void text(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same text composable under the name other screens use. */
    /** The material Text under the name SwitchFunction's cast avatar calls (= text). */
    public static void render(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void Text(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The same text composable under the name other screens use. */
    public static void drawText(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, Object style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** Modifier.onFocusChanged: the callback gets the FocusState of the focus target after it. */
    public static Transform onFocusChanged(Transform modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return modifier.then(new FocusChangedElement(onFocusChanged));
    }

    /** Modifier.onFocusChanged under the name ScaffoldSlot uses. */
    public static Transform createModifier(Transform modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return onFocusChanged(modifier, onFocusChanged);
    }

    /** Modifier.onFocusChanged under the name ReviewsSection and ContentLambda5 use. */
    public static Transform withCallback(Transform modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return onFocusChanged(modifier, onFocusChanged);
    }

    /** Modifier.onFocusChanged under the name the focus-callback boxes use. */
    public static Transform withAction(Transform modifier, kotlin.jvm.functions.Function1 action) {
        return onFocusChanged(modifier, action);
    }
    /** Baseline profile versions (androidx.profileinstaller's ProfileVersion): S, P, O MR1, O, N. */
    public static final byte[] VERSION_SECTIONED = {48, 49, 53, 0};
    public static final byte[] VERSION_COMPRESSED = {48, 49, 48, 0};
    public static final byte[] VERSION_INTERLEAVED = {48, 48, 57, 0};
    public static final byte[] VERSION_PADDED_KEYS = {48, 48, 53, 0};
    public static final byte[] VERSION_BASE = {48, 48, 49, 0};
    /** Profile metadata versions ("001", "002"). */
    public static final byte[] METADATA_V1 = {48, 48, 49, 0};
    public static final byte[] METADATA_V2 = {48, 48, 50, 0};

    /** Logs a warning (media3 Log.w without a tag of its own). */
    public static void warn(String message) {
        Log.w("App", message);
    }

    /** Logs a warning under a tag (media3 Log.w). */
    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    /** Compose's Canvas(modifier, onDraw): a spacer whose modifier draws the block behind it. */
    public static void canvas(int changed, final kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, Transform modifier) {
        ComposerUtils.spacer(composer, modifier.andThen(new FunctionNodeFactory(new kotlin.jvm.functions.Function1<Object, Object>() {
            @Override
            public Object invoke(Object cacheScope) {
                return ((NodeState) cacheScope).onDrawBehind(onDraw);
            }
        })));
    }

    /** Modifier.drawWithContent(block): the block draws the content itself (drawContent) where it wants it. */
    public static Transform withDrawCallback(Transform modifier, final kotlin.jvm.functions.Function1 block) {
        return modifier.andThen(new FunctionNodeFactory(new kotlin.jvm.functions.Function1<Object, Object>() {
            @Override
            public Object invoke(Object cacheScope) {
                return ((NodeState) cacheScope).onDrawWithContent(block);
            }
        }));
    }
    /** The text composable without a style argument (style left at its default). */
    public static void textAligned(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, null, composer, changed, changed1, defaults);
    }
    /**
     * SubcomposeLayout(modifier, measurePolicy) as BoxWithConstraints calls it (MediaUtils2.LoadingIndicator):
     * the measure block subcomposes the content with the incoming constraints. Defaults bit 1 leaves
     * the modifier at the empty one.
     */
    public static void layout(Transform modifier, kotlin.jvm.functions.Function2 measureBlock, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SubcomposeLayouts.SubcomposeLayout((defaults & 1) != 0 ? EmptyModifier.INSTANCE : modifier, measureBlock, composer, changed);
    }

    /** rememberLauncherForActivityResult(contract, onResult) (the search screen's voice launchers). */
    public static SaveableState rememberLauncher(FocusedVisibility contract, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer) {
        return SaveableState.remember(contract, onResult, composer);
    }

    /** Text without a style argument (CaseDispatch's section headers): Text(..., style = null, ...). */
    public static void TextLine(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, null, composer, changed, changed1, defaults);
    }

    /**
     * The router's ProgressState page (settings: Arrange Channels): every channel of
     * the session, hidden ones too, in its order, one numbered row each (MovingIndicator). Select picks a
     * channel up (its row shows "Moving") or puts it down; while it is up, up/down move it one place
     * (ChannelKeyHandler in reorder mode, ahead of the row's own keys, so a held select is no click); a
     * held select hides or unhides it. The order and the hidden
     * channels are the session's (channelOrder, hiddenChannels), saved in its store.
     */
    public static void showCollectionPanel(Object library, o31 onBack, x41 composer, int changed) {
        HomeLibrary session = (HomeLibrary) library;
        composer.startReplaceGroup(-1863017230);
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        final androidx.compose.runtime.MutableState moving = (androidx.compose.runtime.MutableState) remembered;
        Object rememberedHeld = composer.rememberedValue();
        if (rememberedHeld == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedHeld = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedHeld);
        }
        final androidx.compose.runtime.MutableState held = (androidx.compose.runtime.MutableState) rememberedHeld;
        final java.util.List channels = session.channels(true);
        Transform page = BoxKt.verticalScroll(SizeModifiers.FILL_MAX_SIZE.then(new PaddingElement2(48.0F, 40.0F, 48.0F, 40.0F)), BoxKt.rememberScroll(composer), true);
        DetailNodes.column(composer, page, 8.0F, () -> {
            DetailNodes.text(composer, "Arrange Channels", null, PackedColor.WHITE, 24, true, 1);
            for (int i = 0; i < channels.size(); i++) {
                final ChannelInfo channel = (ChannelInfo) channels.get(i);
                final boolean isUp = channel.id.equals(moving.getValue());
                reorderRow(moving, channel.id, isUp, i, channel.name, new ChannelKeyHandler(isUp, session, channel, held), composer);
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * A reorder page's row (Arrange Channels, Arrange Home Rows): its 1-based place and name
     * (MovingIndicator, "Moving" while up); select picks it up or puts it down, and the page's key
     * handler sees the keys ahead of the row's own. Keyed by the id, so a moved row keeps its node
     * (and the focus) at its new place.
     */
    static void reorderRow(final androidx.compose.runtime.MutableState moving, final String id, final boolean isUp, int index, String name,
                           kotlin.jvm.functions.Function1 keys, x41 composer) {
        composer.startMovableGroup(-1863017228, id);
        CornerSizeSpec corner = CornerSizes.defaultCorner;
        // Focused: a brighter white tint under white text, so the place number (textFaint, a muted white) still shows.
        ClickableSurfaceColors colors = LocalKeys.colors(PackedColor.withAlpha(0.06f, PackedColor.WHITE), TextColorKt.primaryText, PackedColor.withAlpha(0.22f, PackedColor.WHITE), PackedColor.WHITE, 0L, 0L, composer, 0, 240);
        ResultUtils.surface(() -> {
            moving.setValue(isUp ? null : id);
            return kotlin.Unit.INSTANCE;
        }, SizeModifiers.FILL_MAX_WIDTH.then(new KeyInputElement(null, keys)), false,
                new CornerShape(corner, corner, corner, corner), colors, LocalKeys.scale(1.02f), null, null,
                AsyncHelper.composableLambda(-1863017227, new MovingIndicator(index, name, isUp), composer), composer, 100663296, 196);
        composer.endMovableGroup();
    }

    /**
     * kotlin.coroutines.jvm.internal.Boxing.boxInt as R8 left it after a state's
     * post-increment in a suspend lambda (`count++` whose value is unused): the boxed old count.
     */
    public static Integer markSwitch(int value) {
        return Integer.valueOf(value);
    }

    /** The same boxInt under StallRecoveryAction's name. */
    public static Integer record(int value) {
        return Integer.valueOf(value);
    }

    /** {@link #Text} without the style argument, as PlaybackActionsBar calls it (no style). */
    public static void Text(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, null, composer, changed, changed1, defaults);
    }

    /**
     * ComposableWrapper kind 0's restart target (no caller in the tree): plainest form
     * of a (modifier, content) container: the content composed in a box with the modifier (bit 1
     * of defaults: the modifier takes its default).
     */
    public static void ProfileSection(Transform modifier, final kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        w43.layout((defaults & 1) != 0 || modifier == null ? ColorPalette.defaultPalette : modifier, ContentScaleKt.createLayout(BiasAlignment.TOP_START, false), composer,
                (kotlin.jvm.functions.Function1) c -> content.invoke(c, Integer.valueOf(0)));
    }

    /** DetailScreenContent's "eps-loading" entry while the season's episodes load: the app's loading message. */
    public static final androidx.compose.runtime.internal.ComposableLambda episodesLoading = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1, false, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        ContentUtils.loadingMessage(AsyncHelper.padding(d52.b, 56.0F, 20.0F), "Loading\u2026", (androidx.compose.runtime.Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    });
}
