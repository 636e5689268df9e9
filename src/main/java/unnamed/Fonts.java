package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The shared function that returns null for any argument (the shrinker merged every such lambda:
 * an image request's placeholder, error and fallback factories, a lazy item's content type).
 */
public final class Fonts implements Function1 {
    public static final Fonts DEFAULT = new Fonts();

    private Fonts() {
    }

    @Override
    public Object invoke(Object argument) {
        return null;
    }
}
