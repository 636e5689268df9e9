package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Static helpers that R8 merged from the Compose runtime, UI and other libraries. Shared: anyone may
 * append a member.
 */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    /** The changed bits a restarted call passes on (the runtime's updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
