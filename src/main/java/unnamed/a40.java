package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged static facade (shared: append). G(parentFraction, childFraction, content) = the
 * pivot-offset provider the Library lists sit in (mask 1 and 2: the default fractions): the lazy
 * lists here bring a focused item into view themselves (LazyRowState.bringIntoView), so G
 * composes the content as it is.
 */
public final class a40 {
    public static void G(float parentFraction, float childFraction, Function2 content, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-1079313162);
        content.invoke(composer, Integer.valueOf((changed >> 6) & 14));
        composer.endReplaceGroup();
    }

    private a40() {
    }
}
