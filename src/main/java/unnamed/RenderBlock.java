/*
 * Composable call wrapper that re-invokes one of two BlockRenderer functions with arguments
 * captured at construction, picked by classId. invoke uses only the Composer it is given and
 * ignores changedArg, deriving the changed flags from the stored visible value instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderBlock implements Function2 {

    public final byte classId;

    public final Object target;
    public final String label;
    public final Transform modifier;
    public final long flag;
    public final int visible;

    public RenderBlock(Object target, String label, Transform modifier, long flag, int visible, byte classId) {
        this.classId = classId;
        this.target = target;
        this.label = label;
        this.modifier = modifier;
        this.flag = flag;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // classId 0 means target is a LayoutKey and any other value means a Painter; a target of
        // the wrong type fails with ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Sets the lowest bit of the stored flags before passing them through
                // ComposerUtils.updateChangedFlags; for example, visible 6 becomes 7.
                int changed = ComposerUtils.updateChangedFlags(this.visible | 1);
                BlockRenderer.renderLayout((LayoutKey) this.target, this.label, this.modifier, this.flag, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer painterComposer = (Composer) composerArg;
                int painterChanged = ComposerUtils.updateChangedFlags(this.visible | 1);
                BlockRenderer.renderPainter((Painter) this.target, this.label, this.modifier, this.flag, painterComposer, painterChanged);
                return Unit.INSTANCE;
        }
    }

}
