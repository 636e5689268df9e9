/*
 * Composable lambda that hands its stored index, modifier, offset, padding and three content slots
 * to IntrinsicsHelper.layoutContent, together with the invoking Composer, and returns the unit
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class ForwardingContent implements Function2 {
    public final int index;
    public final Transform modifier;
    public final long offset;
    public final long padding;
    public final Function2 innerContent;
    public final ComposableLambda leadingContent;
    public final ComposableLambda trailingContent;

    public ForwardingContent(int index, Transform modifier, long offset, long padding, Function2 innerContent, ComposableLambda leadingContent, ComposableLambda trailingContent, int num) {
        this.index = index;
        this.modifier = modifier;
        this.offset = offset;
        this.padding = padding;
        this.innerContent = innerContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer c = (Composer) composer;
        int i = (Integer) num;
        // The flags passed to layoutContent come from ComposerUtils.updateChangedFlags applied to
        // a fixed constant.
        int pack = ComposerUtils.updateChangedFlags(1769473);
        IntrinsicsHelper.layoutContent(this.index, this.modifier, this.offset, this.padding, this.innerContent, this.leadingContent, this.trailingContent, c, pack);
        return UnitValue.INSTANCE;
    }
}
