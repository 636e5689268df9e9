package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The subtitle timing panel's change in the player's audio/subtitle dialog (TrackSelectionComposable;
 * an R8-merged lambda, kind 0): the new delay (ms) applies to the external subtitle shown and is
 * saved for it with the stream playing, under "delay:&lt;PlayerSupport.storageKey&gt;:&lt;subtitle id&gt;",
 * where SubtitleLoadLambda reads it back when that subtitle loads again.
 */
public final class SubtitleDelayAction implements Function1 {
    public final ClockSource clock;
    public final MutableState selectedSubtitle;
    public final SharedPreferences settings;
    public final MutableState urlState;
    public final MutableState providerState;
    public final byte kind;

    public SubtitleDelayAction(ClockSource clock, MutableState selectedSubtitle, SharedPreferences settings, MutableState urlState, MutableState providerState, byte kind) {
        this.clock = clock;
        this.selectedSubtitle = selectedSubtitle;
        this.settings = settings;
        this.urlState = urlState;
        this.providerState = providerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        long delay = ((Number) value).longValue();
        this.clock.offset.update(delay);
        SubtitleEntry subtitle = (SubtitleEntry) this.selectedSubtitle.getValue();
        if (subtitle != null) {
            this.settings.edit().putLong("delay:" + PlayerSupport.storageKey(this.urlState, this.providerState) + ":" + subtitle.id, delay).apply();
        }
        return Unit.INSTANCE;
    }
}
