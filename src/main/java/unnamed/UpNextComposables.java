package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The player's "up next" row (ContentLambda kind 4).
 * It is the restart target of a dead ContentLambda kind (no constructor site in the tree) and
 * exists nowhere under another name, so what it draws is unknown: composing it throws (the lead's
 * rule for dead kinds of unknown meaning, applied here so that no first-commit line changes).
 */
public final class UpNextComposables {
    private UpNextComposables() {
    }

    public static void UpNextRow(MediaItem item, Episode episode, List upNextSessions, List upNextEpisodes, Function2 handleUpNextSessionDeletion, Function0 hybridTextChecker, Composer composer, int changed) {
        throw new UnsupportedOperationException("UpNextRow: no caller, meaning unknown");
    }
}
