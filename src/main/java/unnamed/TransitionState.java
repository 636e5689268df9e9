/*
 * Holds the snapshot state and timestamps of one labelled transition. The constructor starts it
 * visible, not hidden, with alpha 0, progress 1 and a zero start time. It also derives source and
 * target labels from the given text.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class TransitionState {
    public final MutableState visibleState;
    public final MutableState hiddenState;
    public final MutableFloatState alpha;
    public final TimestampState startTime;
    public final MutableFloatState progress;
    public final Label sourceName;
    public final Label targetName;
    public long sourceStart;
    public long targetStart;
    public long lastFrame;
    public long lastTime;
    
    public TransitionState(final String text) {
        MutableState state = MixedUtils.createState(Boolean.TRUE);
        this.visibleState = state;
        state = MixedUtils.createState(Boolean.FALSE);
        this.hiddenState = state;
        this.alpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.startTime = new TimestampState(0L);
        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
        // Appends a suffix to the given text, for example "Fade" becomes "Fade source" and "Fade
        // target". A null text throws NullPointerException.
        this.sourceName = new Label(text.concat(" source"));
        this.targetName = new Label(text.concat(" target"));
        // All four long timestamps start at -1, which differs from startTime's initial 0.
        this.sourceStart = -1L;
        this.targetStart = -1L;
        this.lastFrame = -1L;
        this.lastTime = -1L;
    }
}
