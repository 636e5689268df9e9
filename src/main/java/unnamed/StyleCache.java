/*
 * Supplies column measure policies. The default START arrangement with START alignment returns one
 * shared policy built once at class load. Any other pair is remembered in the composer and rebuilt
 * only when its changed flags or comparison show that an argument changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class StyleCache {
    public static final RowColumnPolicy defaultStyle;

    static {
        LinearArrangement fill = Arrangements.START;
        BiasAlignment.Horizontal alignment = BiasAlignment.START;
        defaultStyle = RowColumnPolicy.column(fill, alignment);
    }

    public static final RowColumnPolicy rememberStyle(LinearArrangement fill, BiasAlignment.Horizontal alignment, Composer composer, int i) {
        RowColumnPolicy brush;
        LinearArrangement fill2 = Arrangements.START;
        // Only a non-default pair pays for remembering; the default returns the shared
        // defaultStyle.
        if (!fill.equals(fill2) || !alignment.equals(BiasAlignment.START)) {
            composer.startReplaceGroup(-1446550657);
            // i & 14 and i & 112 isolate the changed flags of fill and alignment, the first and
            // second arguments.
            int i2 = i & 14;
            int i3 = i & 112;
            // Either argument changed according to the changed flags or the composer
            boolean z = ((i2 ^ 6) > 4 && composer.changed(fill))
                    | (((i3 ^ 48) > 32 && composer.changed(alignment)) || (i & 48) == 32);
            if ((i & 6) == 4) {
                z = true;
            }
            Object cached = composer.rememberedValue();
            // The policy is also rebuilt when nothing has been remembered yet, which the composer
            // reports as ComposerDefaults.EMPTY.
            if (z || cached == ComposerDefaults.EMPTY) {
                cached = RowColumnPolicy.column(fill, alignment);
                composer.updateRememberedValue(cached);
            }
            brush = (RowColumnPolicy) cached;
            composer.endReplaceGroup();
            return brush;
        }
        // The default path still opens and closes its own group, so both branches leave the
        // composition structure balanced.
        composer.startReplaceGroup(-1446604504);
        composer.endReplaceGroup();
        return defaultStyle;
    }

    /** The same remembered column measure policy under the name other callers use. */
    public static final RowColumnPolicy columnPolicy(LinearArrangement arrangement, BiasAlignment.Horizontal alignment, Composer composer, int i) {
        return rememberStyle(arrangement, alignment, composer, i);
    }
}
