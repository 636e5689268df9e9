package unnamed;

/**
 * Kotlin's regex flag helper (kotlin.text.RegexKt.ensureUnicodeCase): case-insensitive matching
 * is made Unicode-aware, as Regex(pattern, IGNORE_CASE) compiles it.
 */
public final class zl1 {
    public static int n(int flags) {
        return (flags & java.util.regex.Pattern.CASE_INSENSITIVE) != 0 ? flags | java.util.regex.Pattern.UNICODE_CASE : flags;
    }

    /** The next word boundary after `offset` (the text length when none): the text field's word moves. */
    public static int o(String text, int offset) {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        int next = offset >= text.length() ? java.text.BreakIterator.DONE : words.following(offset);
        return next == java.text.BreakIterator.DONE ? text.length() : next;
    }

    /** The word boundary before `offset` (0 when none). */
    public static int p(String text, int offset) {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        int previous = offset <= 0 ? java.text.BreakIterator.DONE : words.preceding(Math.min(offset, text.length()));
        return previous == java.text.BreakIterator.DONE ? 0 : previous;
    }

    /** TextRange(start, end), packed. */
    public static long b(int start, int end) {
        return TextRange.pack(start, end);
    }

    private zl1() {
    }

    /**
     * A transition animation's update on each composition (createTransitionAnimation): while the
     * transition is seeking both ends are set, otherwise the target with its spec.
     */
    public static void c(androidx.compose.animation.core.Transition transition, androidx.compose.animation.core.Transition.TransitionAnimationState animation,
            Object initialValue, Object targetValue, androidx.compose.animation.core.FiniteAnimationSpec spec, androidx.compose.runtime.Composer composer, int changed) {
        if (transition.isSeeking()) {
            animation.updateInitialAndTargetValue$animation_core(initialValue, targetValue, spec);
        } else {
            animation.updateTargetValue$animation_core(targetValue, spec);
        }
    }
}
