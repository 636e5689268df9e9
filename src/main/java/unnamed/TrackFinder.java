package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The audio list's choice in the player's audio/subtitle dialog (TrackSelectionComposable): a dub
 * ("Dub" rows, their language id) or "Original" (id "__original__") becomes the source the player
 * loads (the URL state: the dub's id, or null for the original), the position kept in the seek
 * state so the new source starts there; an audio track of the stream is selected on the player
 * (type 1) and the tracks' version counter goes up, so the lists show the choice. The other values
 * it is built with are not read.
 */
public final class TrackFinder implements Function1 {
    public final ExoPlayer player;
    public final boolean hasAlternativeSource;
    public final SharedPreferences prefs;
    public final MutableState seekState;
    public final MutableState urlState;
    public final FrameSink frameSink;
    public final Listener secondaryListener;
    public final MutableState enabledState;
    public final MutableState dubsState;
    public final MediaItem item;
    public final ChipState tracksVersion;

    public TrackFinder(ExoPlayer player, boolean hasAlternativeSource, SharedPreferences prefs, MutableState seekState, MutableState urlState, FrameSink frameSink,
                       Listener secondaryListener, MutableState enabledState, MutableState dubsState, MediaItem item, ChipState tracksVersion) {
        this.player = player;
        this.hasAlternativeSource = hasAlternativeSource;
        this.prefs = prefs;
        this.seekState = seekState;
        this.urlState = urlState;
        this.frameSink = frameSink;
        this.secondaryListener = secondaryListener;
        this.enabledState = enabledState;
        this.dubsState = dubsState;
        this.item = item;
        this.tracksVersion = tracksVersion;
    }

    @Override
    public Object invoke(Object obj) {
        TrackOption option = (TrackOption) obj;
        if (option.languageId != null) {
            String source = "__original__".equals(option.languageId) ? null : option.languageId;
            if (!Strings.equal(source, (String) this.urlState.getValue())) {
                this.seekState.setValue(this.player.getCurrentPosition());
                this.urlState.setValue(source);
            }
        } else {
            PlayerUtils.selectTrack(this.player, 1, option);
            this.tracksVersion.setIntValue(this.tracksVersion.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
