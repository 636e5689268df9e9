package unnamed;

import kotlin.jvm.functions.Function1;

/** The remembered holder of ScreenLambda kind 1's prefetch effect (keyed by its four inputs). */
public final class EffectHolder {
    public final Function1 effect;

    public EffectHolder(Function1 effect) {
        this.effect = effect;
    }
}
