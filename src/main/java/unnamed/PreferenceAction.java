/*
 * Zero-argument action whose kind selects one settings step. Most kinds advance or flip a setting
 * held in AppSettings state, then save the new value to its preferences under a fixed key and
 * return Unit. Kinds 14–16, 22, 23 and any other value only read a boolean flag and return it.
 * Numeric settings step through a list or wrap with modulo, language settings step through
 * LanguageMap, and theme and accent go through AppSettings setters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class PreferenceAction implements Function0 {
	public final byte kind;
	public final AppSettings settings;

	public PreferenceAction(AppSettings appSettings, byte b) {
		this.kind = b;
		this.settings = appSettings;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		AppSettings appSettings = this.settings;
		switch (this.kind) {
			case 0:
				List mappings = LabelMapper.liveDelays;
				// A value missing from liveDelays is treated as position 0, so the position after
				// the first entry is passed on.
				int currentIndex = mappings.indexOf(Integer.valueOf(appSettings.liveDelaySeconds
						.getIntValue()));
				if (currentIndex < 0) {
					currentIndex = 0;
				}
				int nextValue = ((Number) Utils.cycleGet(currentIndex + 1, mappings)).intValue();
				appSettings.liveDelaySeconds.setIntValue(nextValue);
				Utils.putIntPref(appSettings.prefs, "liveDelay", nextValue);
				return unit;
			case 1:
				int index0 = appSettings.accentChoice.getIntValue();
				// Wraps by the accent count; with 5 accents, choice 4 goes to 0.
				appSettings.setAccentChoice((index0 + 1) % ThemeRegistry.accents.size());
				return unit;
			case 2:
				int index1 = appSettings.getSubtitleLook();
				// There are three looks, so 2 wraps to 0.
				int i = (index1 + 1) % 3;
				appSettings.subtitleLook.setValue(i);
				Utils.putIntPref(appSettings.prefs, "subtitleLook", i);
				return unit;
			case 3:
				// State is updated before the preference write, here and in every toggle below.
				boolean b = !appSettings.getAutoplay();
				appSettings.autoplay.setValue(b);
				Utils.putBooleanPref(appSettings.prefs, "autoplay", b);
				return unit;
			case 4:
				boolean b2 = !appSettings.getFollowTraktOrder();
				appSettings.followTraktOrder.setValue(b2);
				Utils.putBooleanPref(appSettings.prefs, "followTraktOrder", b2);
				return unit;
			case 5:
				List qualities = LabelMapper.qualities;
				// Same lookup as the live delay: an unknown quality falls back to position 0.
				int currentQualityIndex = qualities.indexOf(Integer.valueOf(appSettings.maxQuality
						.getIntValue()));
				if (currentQualityIndex < 0) {
					currentQualityIndex = 0;
				}
				int nextQuality = ((Number) Utils.cycleGet(currentQualityIndex + 1, qualities)).intValue();
				appSettings.maxQuality.setIntValue(nextQuality);
				Utils.putIntPref(appSettings.prefs, "maxQuality", nextQuality);
				return unit;
			case 6:
				int index2 = appSettings.getSubtitleColor();
				// Four colors, so 3 wraps to 0; subtitle size below also has four steps.
				int i2 = (index2 + 1) % 4;
				appSettings.subtitleColor.setValue(i2);
				Utils.putIntPref(appSettings.prefs, "subtitleColor", i2);
				return unit;
			case 7:
				boolean b3 = !appSettings.getAutoSkip();
				appSettings.autoSkip.setValue(b3);
				Utils.putBooleanPref(appSettings.prefs, "autoSkip", b3);
				return unit;
			case 8:
				int index3 = appSettings.holidayTheme.getIntValue();
				int i3 = (index3 + 1) % 3;
				appSettings.holidayTheme.setIntValue(i3);
				// The index is written straight through the preferences editor, and
				// applySeasonalTheme runs after it is stored.
				appSettings.prefs.edit().putInt("holidayTheme", i3).apply();
				appSettings.applySeasonalTheme();
				return unit;
			case 9:
				int index4 = appSettings.getSubtitleSize();
				int i4 = (index4 + 1) % 4;
				appSettings.subtitleSize.setValue(i4);
				Utils.putIntPref(appSettings.prefs, "subtitleSize", i4);
				return unit;
			case 10:
				int index5 = appSettings.getSubtitlePosition();
				int i5 = (index5 + 1) % 3;
				appSettings.subtitlePosition.setValue(i5);
				Utils.putIntPref(appSettings.prefs, "subtitlePosition", i5);
				return unit;
			case 11:
				List languages = LanguageMap.languages;
				// The final true selects subtitle languages; the audio step below passes false.
				String oneStepDirection = LanguageMap.cycle(1, (String) appSettings.preferredSubtitleLanguage
						.getValue(), true);
				appSettings.preferredSubtitleLanguage.setValue(oneStepDirection);
				appSettings.prefs.edit().putString("prefSubtitle", oneStepDirection).apply();
				return unit;
			case 12:
				int index6 = appSettings.theme.getIntValue();
				// The theme index wraps by the size of ThemeRegistry.themes before setTheme
				// applies it.
				appSettings.setTheme((index6 + 1) % ThemeRegistry.themes.size());
				return unit;
			case 13:
				boolean b4 = !appSettings.getLeveling();
				appSettings.leveling.setValue(b4);
				Utils.putBooleanPref(appSettings.prefs, "leveling", b4);
				return unit;
			case 14:
				// Read-only kinds return the current flag boxed as a Boolean instead of Unit.
				return Boolean.valueOf(appSettings.getFollowTraktOrder());
			case 15:
				return Boolean.valueOf(appSettings.getRemoveWatchedFromList());
			case 16:
				return Boolean.valueOf(appSettings.getMergeChannels());
			case 17:
				boolean b5 = !appSettings.getRemoveWatchedFromList();
				appSettings.removeWatchedFromList.setValue(b5);
				Utils.putBooleanPref(appSettings.prefs, "removeWatchedFromList", b5);
				return unit;
			case 18:
				List languages2 = LanguageMap.languages;
				String oneStepDirection2 = LanguageMap.cycle(1, (String) appSettings.preferredAudioLanguage
						.getValue(), false);
				appSettings.preferredAudioLanguage.setValue(oneStepDirection2);
				appSettings.prefs.edit().putString("prefAudio", oneStepDirection2).apply();
				return unit;
			case 19:
				int index7 = appSettings.getChannelLogos();
				int i7 = (index7 + 1) % 3;
				appSettings.channelLogos.setValue(i7);
				Utils.putIntPref(appSettings.prefs, "channelLogos", i7);
				return unit;
			case 20:
				boolean b6 = !appSettings.getMergeChannels();
				appSettings.mergeChannels.setValue(b6);
				Utils.putBooleanPref(appSettings.prefs, "mergeChannels", b6);
				return unit;
			case 21:
				int index8 = appSettings.snowEnabled.getIntValue();
				// Snow has three states and is saved under the key "snow".
				int i8 = (index8 + 1) % 3;
				appSettings.snowEnabled.setIntValue(i8);
				Utils.putIntPref(appSettings.prefs, "snow", i8);
				return unit;
			case 22:
				return Boolean.valueOf(appSettings.getFollowTraktOrder());
			case 23:
				return Boolean.valueOf(appSettings.getRemoveWatchedFromList());
			default:
				// Any kind above 23 reads the merge-channels flag.
				return Boolean.valueOf(appSettings.getMergeChannels());
		}
	}
}
