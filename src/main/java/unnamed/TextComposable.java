package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * The text composable (material Text): one layout node whose TextNode measures and draws the
 * text in the given colour, else the LocalContentColor. The defaults mask follows the full Text
 * parameter list: bit 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing,
 * 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines,
 * 15 onTextLayout, 16 style. Min lines, onTextLayout and style are not applied.
 */
public final class TextComposable {
    private TextComposable() {
    }

    public static void text(Object text, Transform modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1427692109);
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = d52.b;
        }
        if ((defaults & 4) != 0) {
            color = TextNode.UNSPECIFIED_COLOR;
        }
        if (color == TextNode.UNSPECIFIED_COLOR) {
            color = (Long) composer.consume(ContentColors.LocalContentColor);
        }
        if ((defaults & 8) != 0) {
            fontSize = TextUnit.UNSPECIFIED;
        }
        if ((defaults & 32) != 0) {
            fontWeight = null;
        }
        if ((defaults & 128) != 0) {
            letterSpacing = TextUnit.UNSPECIFIED;
        }
        if ((defaults & 512) != 0) {
            textAlign = null;
        }
        if ((defaults & 1024) != 0) {
            lineHeight = TextUnit.UNSPECIFIED;
        }
        if ((defaults & 2048) != 0) {
            overflow = 1;
        }
        if ((defaults & 4096) != 0) {
            softWrap = true;
        }
        if ((defaults & 8192) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        CharSequence chars = text instanceof CharSequence ? (CharSequence) text : String.valueOf(text);
        TextElement element = new TextElement(chars, color, fontSize, fontWeight, letterSpacing, textAlign, overflow, softWrap, maxLines);
        element.lineHeight = lineHeight;
        Transform full = modifier.then(element);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(RootMeasurePolicy.INSTANCE, NodeSetters.SET_MEASURE_POLICY);
        composer.apply(full, NodeSetters.SET_MODIFIER);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
