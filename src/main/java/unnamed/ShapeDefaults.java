/*
 * Supplies the row measure policy for an arrangement and vertical alignment. The start/top default
 * gets a shared instance. Any other pair gets a policy remembered in the composition and rebuilt
 * only when either argument changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShapeDefaults {
    public static final RowColumnPolicy defaultShape = RowColumnPolicy.row(Arrangements.START, BiasAlignment.TOP);

    public static final RowColumnPolicy rememberShape(LinearArrangement roundedShape, BiasAlignment.Vertical alignment, Composer composer, int value) {
        if (roundedShape.equals(Arrangements.START) && Intrinsics.areEqual(alignment, BiasAlignment.TOP)) {
            // Separate replace-group keys for the two branches keep the slot table consistent when
            // a call switches between default and custom arguments.
            composer.startReplaceGroup(-1073830487);
            composer.endReplaceGroup();
            return defaultShape;
        }
        composer.startReplaceGroup(-1073779616);
        int intValue;
        int dirty = value;
        boolean shouldUpdate = false;
        // For each argument, the caller's change bits either mark it as changed outright or, when
        // they are inconclusive, composer.changed is asked. Either source reporting a change
        // forces a rebuild.
        intValue = ((dirty & 14 ^ 6) <= 4 || !composer.changed(roundedShape)) && (dirty & 6) != 4 ? 0 : 1;
        if (((dirty & 112 ^ 48) > 32 && composer.changed(alignment)) || (dirty & 48) == 32) {
            shouldUpdate = true;
        }
        intValue |= shouldUpdate ? 1 : 0;
        Object rememberedValue = composer.rememberedValue();
        // EMPTY means nothing is remembered yet, as in the first composition.
        if (intValue != 0 || rememberedValue == ComposerDefaults.EMPTY) {
            rememberedValue = RowColumnPolicy.row(roundedShape, alignment);
            composer.updateRememberedValue(rememberedValue);
        }
        RowColumnPolicy containerPainter = (RowColumnPolicy) rememberedValue;
        composer.endReplaceGroup();
        return containerPainter;
    }

    /** The Row measure policy as ComposeSectionRenderer names it (= {@link #rememberShape}). */
    public static final RowColumnPolicy rowPolicy(LinearArrangement arrangement, BiasAlignment.Vertical alignment, Composer composer, int changed) {
        return rememberShape(arrangement, alignment, composer, changed);
    }
}
