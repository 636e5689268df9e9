package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * R8-merged static facade (kotlinx-coroutines and Compose helpers under one shrunk name). Shared:
 * append with one small insert.
 */
public final class r8 {
    /** coroutineScope(block): runs block in a child scope and waits for all its children. */
    public static Object o(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    private r8() {
    }

    /** BorderStroke(width dp, color). */
    public static BorderStroke d(float width, long color) {
        return new BorderStroke(width, color);
    }

    /** The layer outsets of r8.b's content layer (none; compared by identity). */
    private static final sp1 VISIBILITY_OUTSETS = new sp1() {
    };

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): the content
     * (a Box, in a graphics layer) is shown while visible; becoming visible it fades in with the
     * enter transition's fade spec, leaving it fades (and scales, ScaleSpec) with the exit
     * transition's and is removed once that animation ends. Parts a transition lacks snap. Default
     * mask bits: 2 modifier, 4 enter (fadeIn), 8 exit (fadeOut), 16 label.
     */
    public static void b(boolean visible, Transform modifier, EnterAnimation enter, ExitAnimation exit, String label,
            final kotlin.jvm.functions.Function3 content, final androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1174474424);
        TransitionSet enterSet = (defaults & 4) != 0 || enter == null ? AnimationBuilders.fadeIn(null, 3).data : enter.data;
        TransitionSet exitSet = (defaults & 8) != 0 || exit == null ? AnimationBuilders.fadeOut(null, 3).data : exit.data;
        androidx.compose.animation.core.FiniteAnimationSpec snap = androidx.compose.animation.core.AnimationSpecKt.snap(0);
        float alphaTarget = visible || exitSet.fade == null ? 1.0F : exitSet.fade.alpha;
        androidx.compose.animation.core.FiniteAnimationSpec alphaSpec = visible
                ? (enterSet.fade != null ? enterSet.fade.animationSpec : snap)
                : (exitSet.fade != null ? exitSet.fade.animationSpec : snap);
        ScaleSpec exitScale = exitSet.scale instanceof ScaleSpec ? (ScaleSpec) exitSet.scale : null;
        ScaleSpec enterScale = enterSet.scale instanceof ScaleSpec ? (ScaleSpec) enterSet.scale : null;
        float scaleTarget = visible || exitScale == null ? 1.0F : exitScale.scale;
        androidx.compose.animation.core.FiniteAnimationSpec scaleSpec = visible
                ? (enterScale != null ? enterScale.animationSpec : snap)
                : (exitScale != null ? exitScale.animationSpec : snap);
        float alpha = ((Number) Animations.animateFloatAsState(alphaTarget, alphaSpec, "alpha", composer, 0, 0).getValue()).floatValue();
        float scale = ((Number) Animations.animateFloatAsState(scaleTarget, scaleSpec, "scale", composer, 0, 0).getValue()).floatValue();
        if (visible || alpha != alphaTarget || scale != scaleTarget) {
            composer.startReplaceGroup(-1174473911);
            Transform base = (defaults & 2) != 0 || modifier == null ? d52.b : modifier;
            Transform layered = base.then(new GraphicsLayerElement(scale, scale, alpha, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 8.0F,
                    LayerScope.CENTER, BasicShapes.RECTANGLE, false, null, PackedColor.BLACK, PackedColor.BLACK, 0, 3, null, VISIBILITY_OUTSETS));
            final VisibilityScope scope = new VisibilityScope(visible);
            DetailNodes.box(x41.wrap(composer), layered, () -> content.invoke(scope, composer, 0));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1174473400);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
