package unnamed;

import kotlin.jvm.functions.Function1;

/** A pointer-input modifier under ScreenLambda's name: the handler after the modifier (nothing builds the kind that calls it). */
public final class ModifierInput {
    private ModifierInput() {
    }

    public static Transform onPointer(Transform modifier, Function1 handler) {
        throw new UnsupportedOperationException("cursor handle pointer input: nothing builds ScreenLambda's default kind");
    }
}
