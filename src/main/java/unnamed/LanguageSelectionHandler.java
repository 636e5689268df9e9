/*
 * Handles a choice made in the track picker. An option with an external URL is matched by code
 * against the listed subtitle entries; if it is not already selected, it is loaded in a coroutine,
 * and the picker closes. Any other option is selected on the player directly. That path clears the
 * loaded subtitle selection and cues, stores the choice under the "language" preference, and bumps
 * a counter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class LanguageSelectionHandler implements Function1 {
    public final ExoPlayer player;
    public final SharedPreferences prefs;
    public final MutableState availableLanguages;
    public final MutableState selectedTrack;
    public final CoroutineScope coroutineScope;
    public final Context context;
    public final ClockSource languageRepository;
    public final MutableState subtitleSource;
    public final MutableState subtitleText;
    public final MutableState subtitleStatus;
    public final MutableState subtitleProgress;
    public final MutableState subtitleCues;
    public final MutableState pickerOpen;
    /**
     * This counter gets a new value on each direct selection, even when the same option is picked
     * twice.
     */
    public final ChipState trackRecoveryCount;

    public LanguageSelectionHandler(ExoPlayer player, SharedPreferences prefs, MutableState availableLanguages, MutableState selectedTrack, CoroutineScope coroutineScope, Context context, ClockSource languageRepository, MutableState subtitleSource, MutableState subtitleText, MutableState subtitleStatus, MutableState subtitleProgress, MutableState subtitleCues, MutableState pickerOpen, ChipState trackRecoveryCount) {
        this.player = player;
        this.prefs = prefs;
        this.availableLanguages = availableLanguages;
        this.selectedTrack = selectedTrack;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.languageRepository = languageRepository;
        this.subtitleSource = subtitleSource;
        this.subtitleText = subtitleText;
        this.subtitleStatus = subtitleStatus;
        this.subtitleProgress = subtitleProgress;
        this.subtitleCues = subtitleCues;
        this.pickerOpen = pickerOpen;
        this.trackRecoveryCount = trackRecoveryCount;
    }

    @Override
    public final Object invoke(Object obj) {
        TrackOption trackOption = (TrackOption) obj;
        c04 trackGroup = trackOption.group;
        String extraUrl = trackOption.externalUrl;
        if (extraUrl != null) {
            // Look for the listed language that matches the external track
            Iterator iterator = ((List) this.availableLanguages.getValue()).iterator();
            Object match;
            // Walks the list until an entry's code equals the URL. If none does, match ends as
            // null, so the loop acts as a find-first.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Strings.equal(((SubtitleEntry) match).code, extraUrl));
            SubtitleEntry languageOption = (SubtitleEntry) match;
            if (languageOption != null) {
                SubtitleEntry selected = (SubtitleEntry) this.selectedTrack.getValue();
                // An entry that is already the selected track is not loaded again, but the picker
                // still closes.
                if (Strings.equal(selected != null ? selected.code : null, extraUrl)) {
                    languageOption = null;
                }
                if (languageOption != null) {
                    ByteIo.launch(this.coroutineScope, null, new SubtitleLoadLambda(languageOption, this.context, this.player, this.languageRepository, this.prefs, true, this.subtitleSource, this.subtitleText, this.subtitleStatus, this.subtitleProgress, this.selectedTrack, this.subtitleCues, null), 3);
                }
            }
            // Only this branch closes the picker; a direct selection leaves pickerOpen unchanged.
            this.pickerOpen.setValue(Boolean.FALSE);
        } else {
            PlayerUtils.selectTrack(this.player, 3, trackOption);
            // The shown subtitle text is cleared when tracks are turned off (null group) or when a
            // loaded entry was selected. Switching between built-in tracks with nothing loaded
            // keeps the text.
            if (trackGroup == null || this.selectedTrack.getValue() != null) {
                this.subtitleText.setValue("");
            }
            // On this branch the loaded entry and its cues are always dropped.
            this.selectedTrack.setValue(null);
            this.subtitleCues.setValue(null);
            SharedPreferences.Editor editor = this.prefs.edit();
            // A null group removes the saved language; otherwise the option's label is saved.
            if (trackGroup == null) {
                editor.remove("language");
            } else {
                editor.putString("language", trackOption.label);
            }
            // apply writes to disk in the background, so the handler does not wait on storage.
            editor.apply();
            ChipState recoveryCount = this.trackRecoveryCount;
            recoveryCount.setInt(recoveryCount.getInt() + 1);
        }
        return UnitValue.INSTANCE;
    }
}
