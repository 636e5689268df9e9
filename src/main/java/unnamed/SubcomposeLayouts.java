/*
 * Emits a SubcomposeLayout node. A SubcomposeLayoutState is remembered across recompositions, and
 * on each composition the node gets that state, the modifier, and a measure policy built from the
 * measure block. That policy composes the children while the node measures, as child compositions
 * of the context remembered here.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SubcomposeLayout: a layout node whose measure block (a Function2 of the SubcomposeLayoutState.Scope
 * and the boxed constraints, giving the measure result) composes its children while it measures.
 */
public final class SubcomposeLayouts {
    /** Sets the layout's subcomposition state on its node. */
    public static final Function2<Object, Object, Unit> SET_STATE = new Function2<Object, Object, Unit>() {
        @Override
        public Unit invoke(Object node, Object state) {
            ((SubcomposeLayoutState) state).root = (ComposerEventKey) node;
            return Unit.INSTANCE;
        }
    };

    private SubcomposeLayouts() {
    }

    public static void SubcomposeLayout(Transform modifier, Function2 measureBlock, Composer composer, int changed) {
        composer.startReplaceGroup(-1298353104);
        Object remembered = composer.rememberedValue();
        // Only the first composition creates the state; later compositions reuse it and keep its
        // slots.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new SubcomposeLayoutState();
            composer.updateRememberedValue(remembered);
        }
        SubcomposeLayoutState state = (SubcomposeLayoutState) remembered;
        CompositionContext context = ComposablesKt.rememberCompositionContext(composer, 0);
        // Set on every composition so that slot compositions created later get the current parent
        // context.
        state.compositionContext = context;
        composer.startReusableNode();
        // While inserting, a fresh node comes from the factory; otherwise the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(state, SET_STATE);
        composer.apply(state.createMeasurePolicy(measureBlock), NodeSetters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeSetters.SET_MODIFIER);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
