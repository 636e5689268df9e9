/*
 * Composable lambda that renders one row of a settings screen, chosen by the index byte fixed at
 * construction. Each call unpacks the scope, composer and change flags, skips the group when the
 * composer says nothing changed, and otherwise derives a display label from AppSettings and shows
 * it through TitleWithSubtitle with a click action. That action is a SettingAction over the same
 * settings plus a per-row code, remembered in the composition and rebuilt only when the settings
 * object changes. Index 10 draws a slider instead, and any unmatched index falls to the
 * merge-channels row.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsItemBinder implements Function3 {
    public final byte index;
    public final AppSettings settings;

    public SettingsItemBinder(AppSettings settings, byte index) {
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte index = this.index;
        // Default subtitle for the toggle rows; cases 1, 11, 12, 14 and the default replace it
        // with On when their flag is set.
        String str = "Off";
        // Composer.Companion.getEmpty is the marker rememberedValue returns when nothing is stored
        // in this slot yet.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        AppSettings appSettings = this.settings;
        Object scope = obj;
        // obj2 is the Composer and obj3 the change flags; every branch returns Unit.
        UiComposer composer = UiComposer.wrap((Composer) obj2);
        int intValue = (Integer) obj3;
        // Throws on a null scope before anything is composed.
        scope.getClass();
        // Only flag bits 0 and 4 are kept; dirty != 16 is false just when bit 4 is set and bit 0
        // clear, e.g. flags 16 give false while 17 or 0 give true.
        int dirty = intValue & 0x11;
        // Each index renders one row of the settings screen.
        switch (index) {
            case 0: {
                // shouldCompose takes bit 0 and the dirty test; when it declines, skipToGroupEnd
                // reuses the previous composition of this row, as in every case below.
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // The logo mode is clamped to 0..2 before indexing the three labels, so any
                    // other stored value shows an end label, e.g. 5 shows Never Show.
                    String label = (String) CollectionUtils.listOf(new String[]{"Hide After 2 Minutes", "Always Show", "Never Show"})
                            .get(RemoteConfig.clamp(appSettings.getChannelLogos(), 0, 2));
                    // The action is rebuilt only when appSettings differs from the last
                    // composition or nothing is remembered yet; otherwise the remembered
                    // SettingAction is reused, keeping the click handler stable across
                    // recompositions.
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        // Each row gives SettingAction its own code, which differs from the row
                        // index; here row 0 uses 19, and no two rows share one.
                        action = new SettingAction(appSettings, (byte) 19);
                        composer.updateRememberedValue(action);
                    }
                    // TitleWithSubtitle receives the row title, the computed label, the remembered
                    // action and the composer; every text row follows this shape.
                    AppComposablesKt.TitleWithSubtitle("24/7 Channel Logos", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // On when watched movies are removed from the list, else Off.
                    if (appSettings.getRemoveWatchedFromList()) {
                        str = "On";
                    }
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 17);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Remove Watched Movies From My List", str, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // The live delay in seconds is turned into text by LabelMapper.formatDelay.
                    String label = LabelMapper.formatDelay(appSettings.liveDelaySeconds.getIntValue());
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 0);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Live Sports Delay", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    int maxQuality = appSettings.maxQuality.getIntValue();
                    List labels = LabelMapper.labels;
                    // A maximum of zero or less shows Auto; a positive value goes to
                    // Utils.prefixInt together with "p".
                    String label = maxQuality <= 0 ? "Auto" : Utils.prefixInt("p", maxQuality);
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 5);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Maximum Quality", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    List languages = LanguageMap.languages;
                    // The stored audio language string is mapped to its display name by
                    // LanguageMap.
                    String displayName = LanguageMap.displayName((String) appSettings.preferredAudioLanguage.getValue());
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 18);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Preferred Audio", displayName, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    List languages = LanguageMap.languages;
                    // Same lookup as the audio row, for the subtitle language.
                    String displayName = LanguageMap.displayName((String) appSettings.preferredSubtitleLanguage.getValue());
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 11);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Preferred Subtitles", displayName, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // Subtitle size is clamped to 0..3 before indexing SIZE_NAMES, e.g. -1 shows
                    // the first name.
                    String label = (String) SubtitleStyle.SIZE_NAMES.get(RemoteConfig.clamp(appSettings.getSubtitleSize(), 0, 3));
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 9);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Subtitle Size", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // Color is clamped to 0..3 and picks a Pair from COLOR_OPTIONS whose first
                    // element is the label.
                    String label = (String) ((Pair) SubtitleStyle.COLOR_OPTIONS.get(RemoteConfig.clamp(appSettings.getSubtitleColor(), 0, 3))).getFirst();
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 6);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Subtitle Color", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // The background row reads getSubtitleLook, clamped to 0..2, against
                    // OUTLINE_NAMES.
                    String label = (String) SubtitleStyle.OUTLINE_NAMES.get(RemoteConfig.clamp(appSettings.getSubtitleLook(), 0, 2));
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 2);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Subtitle Background", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // The position row reads getSubtitlePosition, clamped to 0..2, against
                    // SHADOW_LEVELS.
                    String label = (String) SubtitleStyle.SHADOW_LEVELS.get(RemoteConfig.clamp(appSettings.getSubtitlePosition(), 0, 2));
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 10);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Subtitle Position", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // This row has no remembered action; it passes the subtitle settings, true and
                    // the result of Paddings.padding straight to RemoteConfig.Slider.
                    RemoteConfig.Slider(appSettings.getSubtitleSettings(), true, Paddings.padding(ColorPalette.sliderColor, 0.0F, 6.0F, 1), composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // On when volume leveling is enabled, else Off.
                    if (appSettings.getLeveling()) {
                        str = "On";
                    }
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 13);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Volume Leveling", str, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // On when autoplay is enabled, else Off.
                    if (appSettings.getAutoplay()) {
                        str = "On";
                    }
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 3);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Autoplay Next Episode", str, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // Auto-skip enabled shows Automatically, otherwise Ask.
                    String label = appSettings.getAutoSkip() ? "Automatically" : "Ask";
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 7);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Skip Intros & Recaps", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // On when the follow-order flag is set, else Off.
                    if (appSettings.getFollowTraktOrder()) {
                        str = "On";
                    }
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 4);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Continue Watching Follows Trackers", str, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // Unlike the clamped rows, the theme value indexes ThemeRegistry.themes
                    // directly, so it must already be a valid position there.
                    String label = ((ThemeOption) ThemeRegistry.themes.get(appSettings.theme.getIntValue())).label;
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 12);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Theme", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // The accent value likewise indexes ThemeRegistry.accents unclamped; the
                    // Pair's first element is the label.
                    String label = (String) ((Pair) ThemeRegistry.accents.get(appSettings.accentChoice.getIntValue())).getFirst();
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Accent Color", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // Holiday mode is clamped to 0..2, so 0 follows the calendar, 1 is Christmas
                    // and anything from 2 up is Off.
                    String label = (String) CollectionUtils.listOf(new String[]{"Follow The Calendar", "Christmas", "Off"})
                            .get(RemoteConfig.clamp(appSettings.holidayTheme.getIntValue(), 0, 2));
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 8);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Holiday Theme", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    // Snow mode clamped to 0..2 maps to Automatic, On and Off; e.g. 7 shows Off.
                    String label = (String) CollectionUtils.listOf(new String[]{"Automatic", "On", "Off"})
                            .get(RemoteConfig.clamp(appSettings.snowEnabled.getIntValue(), 0, 2));
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 21);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Snow", label, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any index not matched above, such as 19 or a negative byte, renders the
            // merge-channels toggle.
            default: {
                if (composer.shouldCompose(intValue & 1, dirty != 16)) {
                    if (appSettings.getMergeChannels()) {
                        str = "On";
                    }
                    boolean changed = composer.changed(appSettings);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SettingAction(appSettings, (byte) 20);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.TitleWithSubtitle("Merge Channels Into Categories", str, (Function0) action, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
