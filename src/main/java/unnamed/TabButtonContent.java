package unnamed;

public final class TabButtonContent extends LambdaBase implements Function2 {
    public final RemoteRepository state;
    public final TweenSpec animationSpec;
    public final Object selectedValue;
    public final ComposableLambda content;

    public TabButtonContent(RemoteRepository state, TweenSpec animationSpec, Object selectedValue, ComposableLambda content) {
        super(2);
        this.state = state;
        this.animationSpec = animationSpec;
        this.selectedValue = selectedValue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Integer zero = 0;
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            ColorSpace2 pair = ComposeHelpers.EASING_PAIR_1;
            RemoteRepository state = this.state;
            boolean idle = state.g();
            Callback readObserver = null;
            Object empty = Composable.a;
            Object current;
            if (!idle) {
                composer.a0(1666573488);
                boolean changed = composer.f(state);
                current = composer.O();
                if (changed || current == empty) {
                    sg3 snapshot = KeyEventChecks.s();
                    Callback observer;
                    if (snapshot != null) {
                        observer = snapshot.e();
                    } else {
                        observer = null;
                    }
                    sg3 previous = KeyEventChecks.B(snapshot);
                    // Reading c() under the snapshot swapped in by KeyEventChecks.B, with F in
                    // finally, restores the previous snapshot even if c() throws. The result is
                    // cached until state changes.
                    try {
                        current = state.c();
                    } finally {
                        KeyEventChecks.F(snapshot, previous, observer);
                    }
                    composer.j0(current);
                }
                composer.p(false);
            } else {
                composer.a0(1666827533);
                composer.p(false);
                // When g() is true, c() is read directly on every pass, without caching.
                current = state.c();
            }
            composer.a0(1378811975);
            Object selectedValue = this.selectedValue;
            boolean selected = Strings.q(current, selectedValue);
            float unselected = 0.0f;
            // Progress is 1 when current equals selectedValue, else 0. The target is derived the
            // same way, so the animation runs between 0 and 1.
            float initial = selected ? 1.0f : 0.0f;
            composer.p(false);
            Float initialValue = initial;
            boolean targetChanged = composer.f(state);
            Object targetHolder = composer.O();
            // Each cached holder is rebuilt when the check on state reports a change or nothing
            // has been cached yet.
            if (targetChanged || targetHolder == empty) {
                targetHolder = StateHolderFactory.b(new ca0(state, (byte) 0));
                composer.j0(targetHolder);
            }
            Object target = ((StateValue) targetHolder).getValue();
            composer.a0(1378811975);
            float targetFloat = Strings.q(target, selectedValue) ? 1.0f : unselected;
            composer.p(false);
            Float targetValue = targetFloat;
            boolean segmentChanged = composer.f(state);
            Object segmentHolder = composer.O();
            if (segmentChanged || segmentHolder == empty) {
                segmentHolder = StateHolderFactory.b(new ca0(state, (byte) 1));
                composer.j0(segmentHolder);
            }
            s04 segment = (s04) ((StateValue) segmentHolder).getValue();
            composer.a0(955869654);
            composer.p(false);
            boolean animationChanged = composer.f(state);
            Object animationHolder = composer.O();
            if (animationChanged || animationHolder == empty) {
                sg3 snapshot = KeyEventChecks.s();
                if (snapshot != null) {
                    readObserver = snapshot.e();
                }
                sg3 previous = KeyEventChecks.B(snapshot);
                u04 created;
                try {
                    // The animation object is also built under the snapshot guard, restored in
                    // finally.
                    tf vector = (tf) pair.a.a(targetValue);
                    vector.d();
                    created = new u04(state, initialValue, vector, pair);
                } finally {
                    KeyEventChecks.F(snapshot, previous, readObserver);
                }
                composer.j0(created);
                animationHolder = created;
            }
            u04 animation = (u04) animationHolder;
            zl1.c(state, animation, initialValue, targetValue, this.animationSpec, composer, 0);
            // Non-short-circuit | makes both checks run on every pass, whatever the first one
            // returns.
            boolean effectChanged = composer.f(state) | composer.f(animation);
            Object effect = composer.O();
            if (effectChanged || effect == empty) {
                effect = new MutationJob(state, animation, (byte) 22);
                composer.j0(effect);
            }
            Strings.e(animation, (Callback) effect, composer);
            boolean lambdaChanged = composer.f(animation);
            Object lambda = composer.O();
            if (lambdaChanged || lambda == empty) {
                lambda = new je(animation, (byte) 4);
                composer.j0(lambda);
            }
            Callback modifierCallback = (Callback) lambda;
            BasePanel modifier = Strings.N(d52.b, modifierCallback);
            MeasurePolicy2 measurePolicy = ContentScaleKt.c(LocalKeys.l, false);
            int keyHash = Long.hashCode(composer.T);
            ComposeState localMap = composer.l();
            BasePanel materialized = d12.G(composer, modifier);
            Composables.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(ComposerEventKey.e0);
            } else {
                composer.m0();
            }
            MixedUtils.F(LocalKeys.J, composer, measurePolicy);
            MixedUtils.F(LocalKeys.I, composer, localMap);
            MixedUtils.t(composer, keyHash);
            MixedUtils.A(composer);
            MixedUtils.F(LocalKeys.H, composer, materialized);
            // Content receives selectedValue and flags 0.
            this.content.e(selectedValue, composer, zero);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.a;
    }
}
