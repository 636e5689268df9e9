/*
 * Composable body for one tab-like slot. It compares a Transition's current and target states with
 * selectedValue, animates a float between 0 and 1 on that Transition, and places content inside
 * one top-start layout node whose modifier reads the animation. Values that must survive
 * recomposition are cached in the composer through the O/j0 pair. Each is keyed on the Transition
 * or the animation, so it is rebuilt only when that instance changes. The a0 and p(false) calls
 * open and close groups, and they must stay balanced and in the same order for cached slots to
 * line up between compositions.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabButtonContent extends LambdaBase implements Function2 {
    public final Transition state;
    public final TweenSpec animationSpec;
    public final Object selectedValue;
    public final Function3 content;

    public TabButtonContent(Transition state, TweenSpec animationSpec, Object selectedValue, Function3 content) {
        super(2);
        this.state = state;
        this.animationSpec = animationSpec;
        this.selectedValue = selectedValue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 carries the change flags. Bit 1 and the two low bits feed R, which decides whether
        // this body runs or is skipped through U.
        x41 composer = x41.wrap((androidx.compose.runtime.Composer) obj);
        int intValue = ((Number) obj2).intValue();
        Integer zero = 0;
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.animation.core.TwoWayConverter pair = ComposeHelpers.EASING_PAIR_1;
            Transition state = this.state;
            // When the Transition is not seeking, the current state is cached per Transition and
            // read between B and F. F receives B's result in a finally block, so the previous
            // snapshot and its read observer are restored even if the read throws. When seeking,
            // the current state is read directly on every pass.
            boolean idle = state.isSeeking();
            Function1 readObserver = null;
            Object empty = ComposerDefaults.EMPTY;
            Object current;
            if (!idle) {
                composer.a0(1666573488);
                boolean changed = composer.f(state);
                current = composer.O();
                if (changed || current == empty) {
                    Snapshot snapshot = KeyEventChecks.s();
                    Function1 observer;
                    if (snapshot != null) {
                        observer = snapshot.getReadObserver();
                    } else {
                        observer = null;
                    }
                    Snapshot previous = KeyEventChecks.B(snapshot);
                    try {
                        current = state.getCurrentState();
                    } finally {
                        KeyEventChecks.F(snapshot, previous, observer);
                    }
                    composer.j0(current);
                }
                composer.p(false);
            } else {
                composer.a0(1666827533);
                composer.p(false);
                current = state.getCurrentState();
            }
            composer.a0(1378811975);
            Object selectedValue = this.selectedValue;
            boolean selected = Strings.q(current, selectedValue);
            float unselected = 0.0f;
            // The value is 1 when this slot's value is the Transition's current state and 0
            // otherwise, so on the selected tab the animation starts at 1.
            float initial = selected ? 1.0f : 0.0f;
            composer.p(false);
            Float initialValue = initial;
            boolean targetChanged = composer.f(state);
            Object targetHolder = composer.O();
            if (targetChanged || targetHolder == empty) {
                // The target comes from a holder built from ca0 tagged 0 and cached per
                // Transition. A tab being left therefore animates from 1 to 0, and a tab being
                // entered animates from 0 to 1.
                targetHolder = StateHolderFactory.b(new ca0(state, (byte) 0));
                composer.j0(targetHolder);
            }
            Object target = ((State) targetHolder).getValue();
            composer.a0(1378811975);
            float targetFloat = Strings.q(target, selectedValue) ? 1.0f : unselected;
            composer.p(false);
            Float targetValue = targetFloat;
            boolean segmentChanged = composer.f(state);
            Object segmentHolder = composer.O();
            if (segmentChanged || segmentHolder == empty) {
                // A second holder, built from ca0 tagged 1, is cached the same way, and its value
                // is read as a Transition.Segment.
                segmentHolder = StateHolderFactory.b(new ca0(state, (byte) 1));
                composer.j0(segmentHolder);
            }
            Transition.Segment segment = (Transition.Segment) ((State) segmentHolder).getValue();
            composer.a0(955869654);
            composer.p(false);
            boolean animationChanged = composer.f(state);
            Object animationHolder = composer.O();
            if (animationChanged || animationHolder == empty) {
                Snapshot snapshot = KeyEventChecks.s();
                if (snapshot != null) {
                    readObserver = snapshot.getReadObserver();
                }
                Snapshot previous = KeyEventChecks.B(snapshot);
                Transition.TransitionAnimationState created;
                try {
                    // The target is converted to a vector and reset before the animation state is
                    // built; that state starts at the initial value and is created once per
                    // Transition.
                    AnimationVector vector = (AnimationVector) pair.getConvertToVector().invoke(targetValue);
                    vector.reset$animation_core();
                    created = state.new TransitionAnimationState(initialValue, vector, pair, "FloatAnimation");
                } finally {
                    KeyEventChecks.F(snapshot, previous, readObserver);
                }
                composer.j0(created);
                animationHolder = created;
            }
            Transition.TransitionAnimationState animation = (Transition.TransitionAnimationState) animationHolder;
            // zl1.c receives the initial value, the target and the tween spec on every
            // composition, so later state changes retarget the same animation instance.
            zl1.c(state, animation, initialValue, targetValue, this.animationSpec, composer, 0);
            boolean effectChanged = composer.f(state) | composer.f(animation);
            Object effect = composer.O();
            if (effectChanged || effect == empty) {
                // A MutationJob tagged 22 over the Transition and the animation is handed to
                // Strings.e together with the animation, and it is rebuilt when either instance
                // changes.
                effect = new MutationJob(state, animation, (byte) 22);
                composer.j0(effect);
            }
            Strings.e(animation, (Function1) effect, composer);
            boolean lambdaChanged = composer.f(animation);
            Object lambda = composer.O();
            if (lambdaChanged || lambda == empty) {
                // The je callback over the animation feeds Strings.N, which builds the modifier
                // applied to the layout node below.
                lambda = new je(animation, (byte) 4);
                composer.j0(lambda);
            }
            Function1 modifierCallback = (Function1) lambda;
            Transform modifier = Strings.N(d52.b, modifierCallback);
            MeasurePolicy2 measurePolicy = ContentScaleKt.boxMeasurePolicy(LocalKeys.topStart, false);
            int keyHash = Long.hashCode(composer.T);
            ComposeState localMap = composer.l();
            Transform materialized = d12.G(composer, modifier);
            Composables.INSTANCE.getClass();
            composer.d0();
            // S being true means the composer is inserting, so a new node is created from the
            // factory; otherwise the existing node is reused through m0.
            if (composer.S) {
                composer.k(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.m0();
            }
            // The measure policy, local map, key hash and materialized modifier are written to the
            // node in this order. After that, content is invoked with selectedValue, and p(true)
            // closes the node.
            MixedUtils.F(LocalKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            MixedUtils.F(LocalKeys.SET_LOCAL_MAP, composer, localMap);
            MixedUtils.t(composer, keyHash);
            MixedUtils.A(composer);
            MixedUtils.F(LocalKeys.SET_MODIFIER, composer, materialized);
            this.content.invoke(selectedValue, composer, zero);
            composer.p(true);
        } else {
            // Skipping leaves the previous output in place and returns Unit without touching any
            // cached slot.
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
