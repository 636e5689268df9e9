package unnamed;

/**
 * R8-merged static facade of app composables and modifiers (shared: append one member per insert).
 * I(modifier, onClick, composer) = Modifier.clickable(onClick) (enabled; ar.s), as the trailer's
 * close pill uses it.
 */
public final class fn2 {
    private fn2() {
    }

    public static Transform I(Transform modifier, o31 onClick, androidx.compose.runtime.Composer composer) {
        return ar.s(1, onClick, modifier, null, true);
    }
}
