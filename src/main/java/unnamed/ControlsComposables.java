package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The player's controls bar (ContentLambda kind 8).
 * It is the restart target of a dead ContentLambda kind (no constructor site in the tree) and
 * exists nowhere under another name, so what it draws is unknown: composing it throws (the lead's
 * rule for dead kinds of unknown meaning, applied here so that no first-commit line changes).
 */
public final class ControlsComposables {
    private ControlsComposables() {
    }

    public static void ControlsBar(Icon focus, Function1 callback, Function0 action1, Function0 action2, Function0 action3, Function0 action4, Composer composer, int changed) {
        throw new UnsupportedOperationException("ControlsBar: no caller, meaning unknown");
    }
}
