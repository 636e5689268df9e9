package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8-merged: throw helpers the Compose code inlines (j = require(...) failing with a message in
 * three parts, n = an exhaustive when that met no branch), and, as a type, the selection
 * adjustment a text selection drag passes along (kind 28 of LambdaAction only hands it on).
 */
public class ic2 {
    /** require failed: IllegalArgumentException(prefix + value + suffix). */
    public static void j(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** An exhaustive when met no branch. */
    public static void n() {
        throw new NoWhenBranchMatchedException();
    }
}
