package unnamed;

import kotlin.Unit;

/**
 * Kotlin's Unit under its shrunk name, for the `o34.a` reads of the Java half: a = Unit.INSTANCE.
 */
public final class o34 {
    public static final Unit a = Unit.INSTANCE;

    private o34() {
    }
}
