package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name some screens return it by: {@code INSTANCE} = Unit.INSTANCE.
 */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
