/*
 * Composes one child of the crossfade. It emits a Box layout node whose alpha modifier takes a
 * float animated on the shared transition, then composes this entry's content inside it. Each
 * state gets its own entry, and all entries read the same transition, so their alphas move
 * together over one segment.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The content Crossfade keeps for one state (MediaUtils2.ShowRow): its alpha animates with the
 * transition, to 1 while the state is the target and to 0 otherwise, and the state's content is
 * drawn in a Box under that alpha. The outgoing state thus fades out while the new one fades in.
 */
public final class ShowRowEntry implements Function2<Object, Object, Object> {
    public final Transition transition;
    public final FiniteAnimationSpec spec;
    public final Object state;
    public final ComposableLambda content;

    public ShowRowEntry(Transition transition, FiniteAnimationSpec spec, Object state, ComposableLambda content) {
        this.transition = transition;
        this.spec = spec;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 0 and 1 of the flags equal 2, the arguments count as unchanged and the
        // composer may skip the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final Object target = this.state;
            final FiniteAnimationSpec animationSpec = this.spec;
            // Every segment uses the same spec, whichever two states it runs between.
            Function3 transitionSpec = (segment, segmentComposer, flags) -> animationSpec;
            // The match is by equals, with a null check, so a null state is the target only when
            // the target is null too. For example, with target B, entry A animates to 0 and entry
            // B animates to 1.
            Function3 targetValueByState = (value, valueComposer, flags) -> (value == null ? target == null : value.equals(target)) ? 1.0f : 0.0f;
            State alpha = TransitionKt.animateFloat(this.transition, transitionSpec, "FloatAnimation", targetValueByState, composer, 0, 0);
            Transform modifier = AsyncHelper.alpha(EmptyModifier.INSTANCE, ((Float) alpha.getValue()).floatValue());
            MeasurePolicy2 measurePolicy = ContentScaleKt.boxMeasurePolicy(BiasAlignment.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Transform materialized = Materializer.materialize(composer, modifier);
            // The node is emitted by hand. A new node is created only while inserting, and the
            // existing one is reused otherwise. The setters must run before the content composes
            // into the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            tj1.F(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            tj1.F(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            tj1.F(NodeSetters.SET_KEY_HASH, composer, keyHash);
            tj1.A(composer);
            tj1.F(NodeSetters.SET_MODIFIER, composer, materialized);
            ((Function3) this.content).invoke(target, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
