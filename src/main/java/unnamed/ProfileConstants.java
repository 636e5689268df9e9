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

    /** (screens-a) Modifier.drawWithContent(block): the block draws the content itself (drawContent) where it wants it. */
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

    /** (base2) Text without a style argument (CaseDispatch's section headers): Text(..., style = null, ...). */
    public static void TextLine(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, null, composer, changed, changed1, defaults);
    }

    /** (screens-b3) The router's ProgressState page (settings: Arrange Channels); RouterScreens' plain form. */
    public static void showCollectionPanel(Object library, o31 onBack, x41 composer, int changed) {
        RouterScreens.headingPage("Arrange Channels", composer, changed);
    }

    /**
     * (player6) kotlin.coroutines.jvm.internal.Boxing.boxInt as R8 left it after a state's
     * post-increment in a suspend lambda (`count++` whose value is unused): the boxed old count.
     */
    public static Integer markSwitch(int value) {
        return Integer.valueOf(value);
    }

    /** The same boxInt under StallRecoveryAction's name. */
    public static Integer record(int value) {
        return Integer.valueOf(value);
    }
}
