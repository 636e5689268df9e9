package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The player's external-subtitle timing: the delay (ms) the downloaded cues are shown with. The
 * audio/subtitle dialog (TrackSelectionComposable) shows it as the timing panel's value
 * ({@code timer.currentTime()}) and its delay buttons change it (SubtitleDelayAction); a subtitle
 * load sets it to the delay saved for that subtitle ({@code offset.update}, SubtitleLoadLambda).
 * LanguageSelectionHandler's LanguageRepository and SubtitleLoadLambda's SubtitleTiming are this class.
 */
public final class ClockSource {
    public final Delay offset = new Delay();
    /** The same delay, under the name the dialog reads it by. */
    public final Delay timer = this.offset;

    /** A snapshot state holding the delay in ms. */
    public static final class Delay {
        private final MutableState value = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());

        public long currentTime() {
            return (Long) this.value.getValue();
        }

        public void update(long delayMs) {
            this.value.setValue(delayMs);
        }
    }
}
