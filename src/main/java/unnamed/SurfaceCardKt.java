package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composables under the name ScreenLambda calls them. */
public final class SurfaceCardKt {
    private SurfaceCardKt() {
    }

    /** Text with every argument (= {@link TextComposable#text}). */
    public static void text(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style,
                            Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** A Box (modifier null = Modifier) holding the content (ScreenLambda kind 6). */
    public static void container(Transform modifier, final Function2 content, final Composer composer, int changed, int defaults) {
        final x41 c = x41.wrap(composer);
        DetailNodes.box(c, modifier == null ? d52.b : modifier, () -> content.invoke(c, 0));
    }

    /**
     * LazyLayout's SubcomposeLayout(state, modifier, measurePolicy) (ScreenLambda kind 1, a copy of the
     * lazy layout's internals that nothing builds: the app's lazy lists are LazyRow's).
     */
    public static void stateContent(SnapshotHolder holder, Transform modifier, Function2 measurePolicy, Composer composer, int changed) {
        throw new UnsupportedOperationException("LazyLayout's SubcomposeLayout: the app's lazy lists are LazyRow's");
    }
}
