package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key selector of DetailScreenContent's episode rows (kind 18). Its body is in no
 * first-commit file and nothing builds DetailScreenContent: calling it throws.
 */
public final class ActionDispatcher implements Function1 {
    public ActionDispatcher(byte kind) {
    }

    @Override
    public Object invoke(Object row) {
        throw new UnsupportedOperationException("ActionDispatcher: its body is in no first-commit file");
    }
}
