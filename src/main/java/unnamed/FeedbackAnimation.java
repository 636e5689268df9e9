package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The player's control feedback (the icon flashed in the middle after play/pause, KeyEventHandler3):
 * {@link #visible} turns on when it plays and off again {@link #DURATION_MS} later; a new play
 * restarts the time.
 */
public final class FeedbackAnimation {
    public static final long DURATION_MS = 600L;
    public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hide = () -> visible.setValue(Boolean.FALSE);

    public void play() {
        handler.removeCallbacks(hide);
        visible.setValue(Boolean.TRUE);
        handler.postDelayed(hide, DURATION_MS);
    }
}
