package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * MediaDetailsContent's row focus callback over two of its states (kind 0). Its body is in no first-commit
 * file and nothing builds MediaDetailsContent: calling it throws.
 */
public final class StatePairLambda implements Function1 {
    public StatePairLambda(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, byte kind) {
    }

    @Override
    public Object invoke(Object focusState) {
        throw new UnsupportedOperationException("StatePairLambda: its body is in no first-commit file");
    }
}
