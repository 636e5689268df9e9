package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Static helpers that R8 merged from the Compose runtime, UI and other libraries. Shared: anyone may
 * append a member.
 */
public final class al1 {
    private al1() {
    }

    /** The changed bits a restarted call passes on (the runtime's updateChangedFlags). */
    public static int c0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A layer's properties changed (Compose's invalidateLayerBlock): the node's layer is drawn again. */
    public static void d0(ModifierNode node, kotlin.jvm.functions.Function1 layerBlock) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasure();
        }
    }

    /** Spacer(modifier). */
    public static void d(androidx.compose.runtime.Composer composer, Transform modifier) {
        ComposerUtils.spacer(composer, modifier);
    }
}
