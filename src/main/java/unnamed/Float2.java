package unnamed;

/**
 * Static helpers that R8 merged from Compose (text ranges among them). Shared: anyone may append a
 * member.
 */
public final class Float2 {
    private Float2() {
    }

    /** TextRange(start, end), packed. */
    public static long pack(int start, int end) {
        return TextRange.pack(start, end);
    }
    /** updateTransition(targetState, label): the transition Crossfade animates (animation-core). */
    public static androidx.compose.animation.core.Transition rememberTransition(Object targetState, String label, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.animation.core.TransitionKt.updateTransition(targetState, label, composer, changed, 0);
    }
}
