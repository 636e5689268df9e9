package unnamed;

import java.util.List;

/** listOfNotNull(vararg) under ScreenLambda's name (= {@link ArrayKit#listOfNotNull}). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List listOfNotNull(Object[] elements) {
        return ArrayKit.listOfNotNull(elements);
    }
}
