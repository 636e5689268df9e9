package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** The summary card that DispatchLambda kind 3 restarts (no caller in the tree). */
public final class ProfileSummaryComposables {
    private ProfileSummaryComposables() {
    }

    /**
     * The card's action slot; the summary and the playing state it is handed show no use at the
     * call site, so they are not read.
     */
    public static void summaryCard(ProfileSummary summary, SourcePolicy playing, ComposableLambda actions, Composer composer, int changed) {
        actions.invoke(composer, 0);
    }
}
