/*
 * Applies one settings change on behalf of a settings screen, where the byte action picks which
 * setting and the Integer argument is the step. Toggle cases ignore the step's value and invert a
 * boolean. Cycling cases add the step to the current value and wrap it into range. Each case
 * writes the new value into the matching AppSettings state holder, persists it to the shared
 * preferences, and returns UnitValue.INSTANCE. A few cases also call AppSettings methods after
 * storing, so those methods see the updated state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.Build;

import java.util.List;

public final class PreferenceAction2 implements Function1 {
    /**
     * Selects the switch branch: 0 to 23 have their own cases, and any other value falls through
     * to the start-tab cycling in default.
     */
    public final byte action;
    public final AppSettings settings;

    public PreferenceAction2(AppSettings appSettings, byte action) {
        this.action = action;
        this.settings = appSettings;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        AppSettings appSettings = this.settings;
        switch (this.action) {
            case 0:
                ((Integer) obj).intValue();
                // Toggle pattern: read the current flag, invert it, update the state holder, then
                // persist under the same key so memory and storage agree.
                boolean z = !((Boolean) appSettings.navSounds.getValue()).booleanValue();
                appSettings.navSounds.setValue(Boolean.valueOf(z));
                Utils.putBooleanPref(appSettings.prefs, "navSounds", z);
                return UnitValue.INSTANCE;
            case 1:
                ((Integer) obj).intValue();
                boolean z2 = !appSettings.getAutoplay();
                appSettings.autoplay.setValue(Boolean.valueOf(z2));
                Utils.putBooleanPref(appSettings.prefs, "autoplay", z2);
                return UnitValue.INSTANCE;
            case 2:
                int intValue = ((Integer) obj).intValue();
                // Adding 4 before the modulo keeps a step of -1 inside 0..3: tier 0 with step -1
                // gives (0 - 1 + 4) % 4 = 3, and tier 3 with step +1 gives 8 % 4 = 0.
                int h = (appSettings.performanceTier.getInt() + intValue + 4) % 4;
                appSettings.performanceTier.setIntValue(h);
                appSettings.prefs.edit().putInt("perf", h).apply();
                // Runs after the new tier is stored in the holder and preferences, so
                // applyPerformanceTier reads the updated tier.
                appSettings.applyPerformanceTier();
                return UnitValue.INSTANCE;
            case 3:
                ((Integer) obj).intValue();
                boolean z3 = !((Boolean) appSettings.showIntro.getValue()).booleanValue();
                appSettings.showIntro.setValue(Boolean.valueOf(z3));
                Utils.putBooleanPref(appSettings.prefs, "intro", z3);
                return UnitValue.INSTANCE;
            case 4:
                int intValue2 = ((Integer) obj).intValue();
                List list = LabelMapper.screensaverStyles;
                // A stored value that is not in the list gives indexOf -1, which is reset to 0 so
                // cycling starts from the first entry.
                int indexOf = list.indexOf((Integer) appSettings.screensaverStyle.getInt());
                if (indexOf < 0) {
                    indexOf = 0;
                }
                // The list size is added before Utils.cycleGet so that a step of -1 from index 0
                // gives a non-negative position: with three styles, 3 + (-1) + 0 = 2.
                int intValue3 = ((Number) Utils.cycleGet(list.size() + intValue2 + indexOf, list)).intValue();
                appSettings.screensaverStyle.setIntValue(intValue3);
                Utils.putIntPref(appSettings.prefs, "screensaver", intValue3);
                return UnitValue.INSTANCE;
            case 5:
                int intValue4 = ((Integer) obj).intValue();
                int h2 = appSettings.theme.getInt() + intValue4;
                List list2 = ThemeRegistry.themes;
                // Same wrap as the fixed-range cases but sized by the theme list: with 5 themes,
                // theme 0 and step -1 give h2 = -1 and (5 - 1) % 5 = 4. Storage is left to
                // setTheme.
                appSettings.setTheme((list2.size() + h2) % list2.size());
                return UnitValue.INSTANCE;
            case 6:
                int intValue5 = ((Integer) obj).intValue();
                int h3 = appSettings.accentChoice.getInt() + intValue5;
                List list3 = ThemeRegistry.accents;
                appSettings.setAccentChoice((list3.size() + h3) % list3.size());
                return UnitValue.INSTANCE;
            case 7:
                int intValue6 = ((Integer) obj).intValue();
                // Three holiday-theme states; applySeasonalTheme runs only after the new state is
                // stored and persisted.
                int h4 = (appSettings.holidayTheme.getInt() + intValue6 + 3) % 3;
                appSettings.holidayTheme.setIntValue(h4);
                appSettings.prefs.edit().putInt("holidayTheme", h4).apply();
                appSettings.applySeasonalTheme();
                return UnitValue.INSTANCE;
            case 8:
                int intValue7 = ((Integer) obj).intValue();
                // Despite the field name, snow is a three-state value cycled in 0..2, not a
                // boolean.
                int h5 = (appSettings.snowEnabled.getInt() + intValue7 + 3) % 3;
                appSettings.snowEnabled.setIntValue(h5);
                Utils.putIntPref(appSettings.prefs, "snow", h5);
                return UnitValue.INSTANCE;
            case 9:
                ((Integer) obj).intValue();
                boolean z4 = !appSettings.getMergeChannels();
                appSettings.mergeChannels.setValue(Boolean.valueOf(z4));
                Utils.putBooleanPref(appSettings.prefs, "mergeChannels", z4);
                return UnitValue.INSTANCE;
            case 10:
                ((Integer) obj).intValue();
                boolean z5 = !appSettings.getAutoSkip();
                appSettings.autoSkip.setValue(Boolean.valueOf(z5));
                Utils.putBooleanPref(appSettings.prefs, "autoSkip", z5);
                return UnitValue.INSTANCE;
            case 11:
                ((Integer) obj).intValue();
                boolean z6 = !((Boolean) appSettings.autoPreview.getValue()).booleanValue();
                appSettings.autoPreview.setValue(Boolean.valueOf(z6));
                Utils.putBooleanPref(appSettings.prefs, "autoPreview", z6);
                return UnitValue.INSTANCE;
            case 12:
                ((Integer) obj).intValue();
                boolean z7 = !appSettings.getFollowTraktOrder();
                appSettings.followTraktOrder.setValue(Boolean.valueOf(z7));
                Utils.putBooleanPref(appSettings.prefs, "followTraktOrder", z7);
                return UnitValue.INSTANCE;
            case 13:
                ((Integer) obj).intValue();
                boolean z8 = !appSettings.getRemoveWatchedFromList();
                appSettings.removeWatchedFromList.setValue(Boolean.valueOf(z8));
                Utils.putBooleanPref(appSettings.prefs, "removeWatchedFromList", z8);
                return UnitValue.INSTANCE;
            case 14:
                int intValue8 = ((Integer) obj).intValue();
                List list4 = LanguageMap.languages;
                // The third argument is true for subtitles here and false for audio in case 18.
                // Calling getClass on the result throws NullPointerException if pickLanguage
                // returned null, before anything is stored.
                String pickLanguage = LanguageMap.pickLanguage(intValue8, (String) appSettings.preferredSubtitleLanguage.getValue(), true);
                pickLanguage.getClass();
                appSettings.preferredSubtitleLanguage.setValue(pickLanguage);
                appSettings.prefs.edit().putString("prefSubtitle", pickLanguage).apply();
                return UnitValue.INSTANCE;
            case 15:
                int intValue9 = ((Integer) obj).intValue();
                // Channel-logo mode cycles in 0..2 and is read through getChannelLogos rather than
                // the holder directly.
                int channelLogos = (appSettings.getChannelLogos() + intValue9 + 3) % 3;
                appSettings.channelLogos.setValue(channelLogos);
                Utils.putIntPref(appSettings.prefs, "channelLogos", channelLogos);
                return UnitValue.INSTANCE;
            case 16:
                int intValue10 = ((Integer) obj).intValue();
                List list5 = LabelMapper.liveDelays;
                // Same list-index cycling as the screensaver case, over the live-delay values; the
                // chosen list element itself is stored, not its index.
                int indexOf2 = list5.indexOf((Integer) appSettings.liveDelaySeconds.getInt());
                if (indexOf2 < 0) {
                    indexOf2 = 0;
                }
                int intValue11 = ((Number) Utils.cycleGet(list5.size() + intValue10 + indexOf2, list5)).intValue();
                appSettings.liveDelaySeconds.setIntValue(intValue11);
                Utils.putIntPref(appSettings.prefs, "liveDelay", intValue11);
                return UnitValue.INSTANCE;
            case 17:
                int intValue12 = ((Integer) obj).intValue();
                List list6 = LabelMapper.qualities;
                // Qualities cycle the same way: an unknown stored quality restarts from index 0,
                // and the list value is persisted under "maxQuality".
                int indexOf3 = list6.indexOf((Integer) appSettings.maxQuality.getInt());
                if (indexOf3 < 0) {
                    indexOf3 = 0;
                }
                int intValue13 = ((Number) Utils.cycleGet(list6.size() + intValue12 + indexOf3, list6)).intValue();
                appSettings.maxQuality.setIntValue(intValue13);
                Utils.putIntPref(appSettings.prefs, "maxQuality", intValue13);
                return UnitValue.INSTANCE;
            case 18:
                int intValue14 = ((Integer) obj).intValue();
                List list7 = LanguageMap.languages;
                String pickLanguage2 = LanguageMap.pickLanguage(intValue14, (String) appSettings.preferredAudioLanguage.getValue(), false);
                pickLanguage2.getClass();
                appSettings.preferredAudioLanguage.setValue(pickLanguage2);
                appSettings.prefs.edit().putString("prefAudio", pickLanguage2).apply();
                return UnitValue.INSTANCE;
            case 19:
                int intValue15 = ((Integer) obj).intValue();
                // Subtitle size and colour each have four states (modulo 4); look and position
                // below have three (modulo 3).
                int subtitleSize = (appSettings.getSubtitleSize() + intValue15 + 4) % 4;
                appSettings.subtitleSize.setValue(subtitleSize);
                Utils.putIntPref(appSettings.prefs, "subtitleSize", subtitleSize);
                return UnitValue.INSTANCE;
            case 20:
                int intValue16 = ((Integer) obj).intValue();
                int subtitleColor = (appSettings.getSubtitleColor() + intValue16 + 4) % 4;
                appSettings.subtitleColor.setValue(subtitleColor);
                Utils.putIntPref(appSettings.prefs, "subtitleColor", subtitleColor);
                return UnitValue.INSTANCE;
            case 21:
                int intValue17 = ((Integer) obj).intValue();
                int subtitleLook = (appSettings.getSubtitleLook() + intValue17 + 3) % 3;
                appSettings.subtitleLook.setValue(subtitleLook);
                Utils.putIntPref(appSettings.prefs, "subtitleLook", subtitleLook);
                return UnitValue.INSTANCE;
            case 22:
                int intValue18 = ((Integer) obj).intValue();
                int subtitlePosition = (appSettings.getSubtitlePosition() + intValue18 + 3) % 3;
                appSettings.subtitlePosition.setValue(subtitlePosition);
                Utils.putIntPref(appSettings.prefs, "subtitlePosition", subtitlePosition);
                return UnitValue.INSTANCE;
            case 23:
                ((Integer) obj).intValue();
                // Leveling can only change on API level 28 or higher; on older devices the value
                // and preference stay untouched, but the call still returns normally.
                if (Build.VERSION.SDK_INT >= 28) {
                    boolean z9 = !appSettings.getLeveling();
                    appSettings.leveling.setValue(Boolean.valueOf(z9));
                    Utils.putBooleanPref(appSettings.prefs, "leveling", z9);
                }
                return UnitValue.INSTANCE;
            default:
                int intValue19 = ((Integer) obj).intValue();
                List list8 = LabelMapper.startTabs;
                // The start tab is compared as a Tab object, so indexOf needs getStartTab to
                // return an element of the same type as startTabs.
                int indexOf4 = list8.indexOf(appSettings.getStartTab());
                if (indexOf4 < 0) {
                    indexOf4 = 0;
                }
                Tab tab = (Tab) Utils.cycleGet(list8.size() + intValue19 + indexOf4, list8);
                // Throws NullPointerException if the list yields null, before any state is
                // written.
                tab.getClass();
                // Memory holds the tab's ordinal while the preference stores its name under
                // "startTabName", so reordering Tab constants affects only the in-memory value.
                appSettings.startTab.setIntValue(tab.ordinal());
                appSettings.prefs.edit().putString("startTabName", tab.name()).apply();
                return UnitValue.INSTANCE;
        }
    }
}
