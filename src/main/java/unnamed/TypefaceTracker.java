package unnamed;

import androidx.compose.runtime.State;

/**
 * Compose's TypefaceDirtyTrackerLinkedList: the typefaces a paragraph resolved that may still
 * change (fonts loading), newest first; {@link #value} is the typeface as first read, so a later
 * change of {@link #resolveResult} shows the paragraph is stale.
 */
public final class TypefaceTracker {
    public final State resolveResult;
    public final TypefaceTracker next;
    public final Object value;

    public TypefaceTracker(State resolveResult, TypefaceTracker next) {
        this.resolveResult = resolveResult;
        this.next = next;
        this.value = resolveResult.getValue();
    }

    /** True when any tracked typeface now differs from the one read. */
    public boolean isStaleResolvedFont() {
        for (TypefaceTracker t = this; t != null; t = t.next) {
            if (t.resolveResult.getValue() != t.value) {
                return true;
            }
        }
        return false;
    }
}
