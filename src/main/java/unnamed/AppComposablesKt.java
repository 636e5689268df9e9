package unnamed;

import java.util.List;

import androidx.compose.runtime.MutableState;

/**
 * R8-merged static facade of the app's composable helpers. Shared: anyone may append a member
 * with one small insert.
 */
public final class AppComposablesKt {
    /** Pops the navigation back stack: drops its top entry and shows the one below (null if none). */
    public static void popBackStack(List stack, MutableState current) {
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        }
        current.setValue(stack.isEmpty() ? null : stack.get(stack.size() - 1));
    }

    private AppComposablesKt() {
    }
}
