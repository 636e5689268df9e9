package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

/**
 * Merged static helpers of modifiers and screen pieces. Shared like Strings: members may be
 * appended (one insert each).
 */
public final class AsyncHelper {
    private AsyncHelper() {
    }

    /** media3 DataSourceUtil.closeQuietly: closes the source, ignoring an IOException (from media6). */
    public static void closeQuietly(DataSource dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (java.io.IOException e) {
            // Ignored.
        }
    }

    /** The content a dialog layout shows before setContent (Compose's empty dialog content). */
    public static final kotlin.jvm.functions.Function2 defaultContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            -1491340573, false, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (composer, changed) -> {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            });

    /** Modifier.onKeyEvent: the callback gets key events while a target under it has focus. */
    public static Transform onKey(Transform modifier, Function1 onKeyEvent) {
        return modifier.then(new KeyInputElement(onKeyEvent, null));
    }

    /** The outsets of layers that draw no shadow outside their bounds (compared by identity). */
    private static final sp1 NO_OUTSETS = new sp1() {
    };

    /** Modifier.alpha: a graphics layer with only its alpha set (everything else at its default). */
    public static Transform alpha(Transform modifier, float alpha) {
        return modifier.then(new GraphicsLayerElement(1.0f, 1.0f, alpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 8.0f,
                LayerScope.CENTER, BasicShapes.RECTANGLE, false, null, PackedColor.BLACK, PackedColor.BLACK, 0, 3, null, NO_OUTSETS));
    }

    /** focusRequester under the name DispatchLambda calls (like attach/focusHandle). */
    public static Transform wrap(Transform modifier, Icon requester) {
        return focusRequester(modifier, requester);
    }


    /** (screens-b3) DispatchFunction kind 18: wraps a value in the one-value holder that kind 17 unwraps. */
    public static SingleValue wrap(Object value) {
        return new SingleValue(value);
    }
    /** Modifier.focusRequester: the requester asks the focus target that follows for focus. */
    public static Transform focusRequester(Transform modifier, Object requester) {
        return modifier.then(new FocusRequesterElement((FocusRequester) requester));
    }

    /** Guava Ascii.toLowerCase: lower-cases ASCII letters only (from media). */
    public static String normalize(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            builder.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return builder.toString();
    }

    // Modifier.padding in its R8 forms (dp). A "mask" is the Kotlin default-argument mask: a set
    // bit means that argument was left out and is 0 (sides: 1 start, 2 top, 4 end, 8 bottom;
    // symmetric: 1 horizontal, 2 vertical).

    /** Modifier.padding(all). */
    public static Transform padding(Transform modifier, float all) {
        return modifier.then(new PaddingElement2(all, all, all, all));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Transform padding(Transform modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement2(horizontal, vertical, horizontal, vertical));
    }

    /** Modifier.padding(horizontal, vertical) with defaults. */
    public static Transform padding(Transform modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return padding(modifier, h, v);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static Transform padding(Transform modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement2(start, top, end, bottom));
    }

    /** Modifier.padding(start, top, end, bottom) with defaults. */
    public static Transform padding(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static Transform paddingAll(Transform modifier, float all) {
        return padding(modifier, all);
    }

    public static Transform padded(Transform modifier, float all) {
        return padding(modifier, all);
    }

    public static Transform paddingSymmetric(Transform modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Transform paddingSymmetric(Transform modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Transform withPadding(Transform modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Transform pad(Transform modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Transform paddingWithDefaults(Transform modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Transform paddingWithDefaults(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Transform paddingDefault(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Transform paddingEach(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Transform paddingEdges(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Transform paddingSides(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    // PaddingValues in their R8 forms. The (top, end, bottom, mask) form lost its start argument
    // (always left out, so 0); its mask keeps the four-side bits.

    /** PaddingValues(horizontal) with defaults: the vertical argument was dropped (0). */
    public static PaddingValues padding(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        return new PaddingValues(h, 0.0f, h, 0.0f);
    }

    public static PaddingValues paddingValues(float horizontal, int mask) {
        return padding(horizontal, mask);
    }

    public static PaddingValues createPadding(float horizontal, int mask) {
        return padding(horizontal, mask);
    }

    /** PaddingValues(start = 0, top, end, bottom) with defaults. */
    public static PaddingValues paddingOf(float top, float end, float bottom, int mask) {
        return new PaddingValues(0.0f, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end,
                (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static PaddingValues paddingValues(float top, float end, float bottom, int mask) {
        return paddingOf(top, end, bottom, mask);
    }

    /** Modifier.focusRequester under the names other screens call it. */
    public static Transform attach(Transform modifier, Object requester) {
        return focusRequester(modifier, requester);
    }

    public static Transform focusHandle(Transform modifier, Object requester) {
        return focusRequester(modifier, requester);
    }

    public static Transform withFocusHandle(Transform modifier, Object requester) {
        return focusRequester(modifier, requester);
    }

    /** rememberComposableLambda(key, block) (runtime's p60.Y). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return p60.Y(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return p60.Y(key, block, composer);
    }

    /**
     * (screens-a) tv-material's text Button(onClick, modifier) { Text(text) }: a pill-shaped clickable
     * surface (10 % white at rest; white with dark text when focused, scaled 1.1) holding the
     * label with 20/8 dp padding. Bit 1 of defaults: modifier takes its default (Modifier).
     */
    public static void textButton(final String text, Transform modifier, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        Transform buttonModifier = (defaults & 2) != 0 || modifier == null ? d52.b : modifier;
        long white = PackedColor.WHITE;
        ClickableSurfaceColors colors = new ClickableSurfaceColors(PackedColor.withAlpha(0.1F, white), white, white, PackedColor.BLACK, white, PackedColor.BLACK);
        ClickableSurface.surface(onClick, buttonModifier, true, ShapeFactory.pill(), colors, new ClickableSurfaceScale(1.0F, 1.1F, 1.0F), null, null,
                new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object c, Object ch) {
                        ar.l(text, padding(d52.b, 20.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131068);
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer, changed & 14, 0);
    }

    /**
     * (screens-a2) The profile section that ContentLambda6 kind 13 restarts (no caller in the
     * tree): one settings row per profile of the list (name, "Kids" for a kids profile; a click
     * hands the ProfileEntry to onPick), then "Add Profile" (onAdd). The repository is not read.
     */
    public static void profileSection(ProfileRepository profiles, java.util.List list, kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function1 onPick, androidx.compose.runtime.Composer composer, int changed) {
        for (int i = 0; i < list.size(); i++) {
            final ProfileEntry profile = (ProfileEntry) list.get(i);
            composer.startReplaceGroup(profile.id.hashCode());
            AppComposablesKt.settingsRow(profile.name, profile.kids ? "Kids" : "", () -> {
                onPick.invoke(profile);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
        }
        AppComposablesKt.settingsRow("Add Profile", "", onAdd, composer, 0);
    }

    /** (screens-c2) Modifier.alpha(alpha) under the name IntroScreenKt uses. */
    public static Transform scaleFactor(Transform modifier, float alpha) {
        return alpha(modifier, alpha);
    }
}
