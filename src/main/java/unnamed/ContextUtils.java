package unnamed;

import androidx.compose.runtime.Composer;
import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * PlayerUtils.kt's top-level player UI functions under the facade name TrackSelectionComposable
 * calls them by (an R8-merged facade; append members).
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The player's tracks of one type as dialog options (PlayerUtils.buildTrackOptions). */
    public static ArrayList buildTrackOptions(Player player, int trackType) {
        return PlayerUtils.buildTrackOptions(player, trackType);
    }

    /** The audio and subtitle dialog (PlayerUtils.TrackAndSubtitleDialog) on a plain composer; a null modifier is the empty one. */
    public static void TrackAndSubtitleDialog(List audioTracks, List subtitleTracks, Function1 onAudioSelected, Function1 onSubtitleSelected, Function0 onDismiss,
                                              Transform modifier, Long delay, Function1 onDelayChange, Composer composer, int changed) {
        // A null modifier is Compose's defaulted parameter: the empty modifier.
        PlayerUtils.TrackAndSubtitleDialog(audioTracks, subtitleTracks, onAudioSelected, onSubtitleSelected, onDismiss, modifier != null ? modifier : ModifierRoot.instance, delay, onDelayChange,
                UiComposer.wrap(composer), changed);
    }

    /** The quality picker (PlayerUtils.QualityPicker): options, loading flag, choice, its toggle, modifier. */
    public static void QualityPicker(ArrayList options, boolean loading, Function1 onSelect, Function0 onToggle, Transform modifier, UiComposer composer, int changed) {
        PlayerUtils.QualityPicker(options, loading, onSelect, onToggle, modifier != null ? modifier : ModifierRoot.instance, composer, changed);
    }

    /**
     * MapRefreshLoop's lookup of the focus requester of item {@code index} of row {@code rowId} in
     * its map of requesters. How that map is keyed is in no first-commit file (nothing runs
     * MapRefreshLoop), so the lookup throws; MapRefreshLoop ignores a failed lookup.
     */
    public static Object resolve(int index, Object rowId, java.util.Map requesters) {
        throw new UnsupportedOperationException("ContextUtils.resolve: no caller, key form unknown");
    }
}
