package unnamed;

import kotlin.Unit;

/**
 * Effect keys under an R8 name: INSTANCE is Unit, the key of an effect that runs once for as long
 * as it stays in composition (DisposableEffect(Unit) { ... }).
 */
public final class EffectKeys {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EffectKeys() {
    }
}
