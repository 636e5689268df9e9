/*
 * Reads the user settings from the private "settings" SharedPreferences into observable holders:
 * MutableState for booleans, strings and some ints, and ChipState for integer choices. Typed
 * getters read those holders. The constructor also migrates older keys (an index-based start tab
 * and pre-perfV2 performance values) and estimates a hardware tier. It then calls
 * applySeasonalTheme and applyPerformanceTier, which publish derived values to the shared
 * ThemeState and FeatureFlags. setTheme and setAccentChoice clamp their input, persist it and
 * re-run applySeasonalTheme, so the published colors follow the new choice.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.enums.EnumEntries;
import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.time.LocalDate;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppSettings {
    public final MutableState autoPreview;
    public final MutableState autoSkip;
    public final MutableState autoplay;
    public final MutableState language;
    public final MutableState mergeChannels;
    public final MutableState navSounds;
    /**
     * Read by the constructor and written by the setters below with apply(), which saves
     * asynchronously.
     */
    public final SharedPreferences prefs;
    public final MutableState preferredAudioLanguage;
    public final MutableState preferredSubtitleLanguage;
    public final MutableState removeWatchedFromList;
    public final MutableState seasonal;
    public final ChipState accentChoice;
    public final ChipState holidayTheme;
    public final ChipState maxQuality;
    public final ChipState interfaceMode;
    public final ChipState theme;
    public final ChipState performanceTier;
    /**
     * Tier capped by the hardware estimate; applyPerformanceTier uses it when performanceTier is
     * in automatic mode.
     */
    public final ChipState learnedTier;
    public final ChipState liveDelaySeconds;
    public final ChipState screensaverStyle;
    public final ChipState startTab;
    public final ChipState snowEnabled;
    public final MutableState channelLogos;
    public final MutableState showIntro;
    public final MutableState subtitleSize;
    public final MutableState subtitleColor;
    public final MutableState subtitleLook;
    public final MutableState subtitlePosition;
    public final MutableState showStatusBar;
    public final MutableState followTraktOrder;
    public final MutableState leveling;
    /** ContentLambda2's names: {@code d} = {@link #showIntro} (the startup screen), {@code e} = {@link #screensaverStyle} (idle minutes). */
    public final MutableState d;
    public final ChipState e;

    public AppSettings(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and every key below lives in this one file.
        prefs = context.getSharedPreferences("settings", 0);
        String audio = prefs.getString("prefAudio", "");
        // The null check means the holder never starts as null, even if getString yields null.
        preferredAudioLanguage = MixedUtils.createHolder(audio == null ? "" : audio);
        String subtitle = prefs.getString("prefSubtitle", "");
        this.preferredSubtitleLanguage = MixedUtils.createHolder(subtitle != null ? subtitle : "");
        // The stored accent is clamped to legacyAccents' index range before it is selected, so a
        // stored 7 with five entries selects 4.
        AccentPalette.select(kotlin.ranges.RangesKt.coerceIn(prefs.getInt("accent", 0), 0, CollectionUtils.lastIndex(LabelMapper.legacyAccents)));
        this.showIntro = MixedUtils.createHolder(prefs.getBoolean("intro", true));
        // 3 is the value that replaces a stored 2 when the perfV2 marker is absent; see the perf
        // block further down.
        int perfTier = 3;
        int screensaver = prefs.getInt("screensaver", 3);
        this.screensaverStyle = new ChipState(screensaver);
        // d and e are the same holder objects as showIntro and screensaverStyle, so a change made
        // through either name is seen through both.
        this.d = this.showIntro;
        this.e = this.screensaverStyle;
        // Resolution order is the "startTabName" key, then the older integer "startTab" key mapped
        // through six fixed names, then Tab.Home. Each step that yields no Tab falls through to
        // the next.
        String startTabName = prefs.getString("startTabName", null);
        EnumEntries entries = Tab.$ENTRIES;
        Tab tab;
        resolveTab:
        {
            if (startTabName != null) {
                Iterator iterator = entries.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Equality.areEqual(((Tab) found).name(), startTabName));
                tab = (Tab) found;
                if (tab != null) {
                    break resolveTab;
                }
            }
            // Fall back to the older index-based preference.
            List legacyTabs = CollectionUtils.listOf(new String[]{"Search", "Movies", "Series", "Sports", "Collections", "MyList"});
            String legacyName = (String) ListUtils.getOrNull(prefs.getInt("startTab", 1), legacyTabs);
            if (legacyName != null) {
                // A legacy "Movies" choice is dropped, so the legacy default of 1 also resolves to
                // Home.
                if (legacyName.equals("Movies")) {
                    legacyName = null;
                }
                if (legacyName != null) {
                    Iterator iterator = entries.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Equality.areEqual(((Tab) found).name(), legacyName));
                    tab = (Tab) found;
                } else {
                    tab = null;
                }
            } else {
                tab = null;
            }
            if (tab == null) {
                tab = Tab.Home;
            }
        }
        // Stored as an ordinal; getStartTab turns it back into a Tab and replaces tabs missing
        // from validTabs with Home.
        int ordinal = tab.ordinal();
        startTab = new ChipState(ordinal);
        autoSkip = MixedUtils.createHolder(prefs.getBoolean("autoSkip", false));
        int quality = prefs.getInt("maxQuality", 0);
        this.maxQuality = new ChipState(quality);
        int liveDelay = prefs.getInt("liveDelay", 40);
        this.liveDelaySeconds = new ChipState(liveDelay);
        autoPreview = MixedUtils.createHolder(prefs.getBoolean("autoPreview", true));
        followTraktOrder = MixedUtils.createHolder(prefs.getBoolean("followTraktOrder", true));
        removeWatchedFromList = MixedUtils.createHolder(prefs.getBoolean("removeWatchedFromList", false));
        subtitleSize = MixedUtils.createHolder(prefs.getInt("subtitleSize", 1));
        showStatusBar = MixedUtils.createHolder(prefs.getBoolean("showStatusBar", true));
        this.subtitleColor = MixedUtils.createHolder(prefs.getInt("subtitleColor", 0));
        subtitleLook = MixedUtils.createHolder(prefs.getInt("subtitleLook", 0));
        subtitlePosition = MixedUtils.createHolder(prefs.getInt("subtitlePosition", 1));
        // In usesTouchLayout, 1 forces the non-touch layout, 2 forces touch, and any other value
        // (default 0) detects the layout from the device.
        int interfaceValue = prefs.getInt("interface", 0);
        interfaceMode = new ChipState(interfaceValue);
        this.language = MixedUtils.createHolder(prefs.getString("language", null));
        autoplay = MixedUtils.createHolder(prefs.getBoolean("autoplay", true));
        this.seasonal = MixedUtils.createHolder(prefs.getBoolean("seasonal", true));
        int holiday = prefs.getInt("holidayTheme", 0);
        holidayTheme = new ChipState(holiday);
        // Clamping here and in setTheme keeps the index inside ThemeRegistry.themes, which
        // applySeasonalTheme indexes directly; accentChoice below is treated the same way.
        int themeIndex = kotlin.ranges.RangesKt.coerceIn(prefs.getInt("theme", 0), 0, CollectionUtils.lastIndex(ThemeRegistry.themes));
        theme = new ChipState(themeIndex);
        int accentIndex = kotlin.ranges.RangesKt.coerceIn(prefs.getInt("accentChoice", 0), 0, CollectionUtils.lastIndex(ThemeRegistry.accents));
        accentChoice = new ChipState(accentIndex);
        int storedPerf = prefs.getInt("perf", 0);
        boolean migrated = prefs.contains("perfV2");
        // Starts at the top tier, 2, which is kept only when every high-end check below passes.
        int detectedTier = 2;
        // Without the perfV2 marker, a stored value of 2 is replaced by 3.
        if (migrated || storedPerf != 2) {
            perfTier = storedPerf;
        }
        // This runs on every construction and writes perfV2 together with the value, so the 2-to-3
        // remap happens at most once. A stored 2 without the marker becomes 3; on the next launch
        // a stored 2 is kept. A missing "perf" key reads as 0.
        prefs.edit().putInt("perf", perfTier).putBoolean("perfV2", true).apply();
        performanceTier = new ChipState(perfTier);
        navSounds = MixedUtils.createHolder(prefs.getBoolean("navSounds", true));
        // Estimate a device tier from RAM, core count and peak CPU frequency.
        Object detected;
        try {
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(info);
            // Converts bytes to GiB: 1.073741824E9 is 2^30, so 4294967296 bytes gives 4.0.
            double totalMemGb = info.totalMem / 1.073741824E09;
            int availableProcessors = Runtime.getRuntime().availableProcessors();
            // Covers CPU indexes 0 through availableProcessors-1. Each core's cpuinfo_max_freq
            // file holds kHz, so dividing by 1E6 gives GHz; for example, 2400000 becomes 2.4.
            ClosedIntRange cpuRange = new ClosedIntRange(0, availableProcessors - 1, 1);
            ArrayList frequencies = new ArrayList<>();
            Iterator iterator = cpuRange.iterator();
            while (((SteppedIntIterator) iterator).hasMore) {
                int cpu = ((SteppedIntIterator) iterator).nextInt();
                Object frequency;
                try {
                    frequency = Long.parseLong(StringUtils.trim(FileUtils.readText(new File("/sys/devices/system/cpu/cpu" + cpu
                            + "/cpufreq/cpuinfo_max_freq"))).toString()) / 1E06;
                } catch (Throwable e) {
                    // A missing or unparsable file for one core is caught and that core is
                    // skipped, so the list may be shorter than the core count, or empty.
                    frequency = new FailureResult(e);
                }
                if (frequency instanceof FailureResult) {
                    frequency = null;
                }
                Double frequencyGhz = (Double) frequency;
                if (frequencyGhz != null) {
                    frequencies.add(frequencyGhz);
                }
            }
            Double maxFrequency = ListUtils.maxOrNull(frequencies);
            double maxFrequencyGhz;
            if (maxFrequency != null) {
                maxFrequencyGhz = maxFrequency;
            } else {
                // With no readable core the frequency is 0.0, which the checks below treat as
                // unknown: it neither blocks tier 2 nor selects tier 0.
                maxFrequencyGhz = 0.0;
            }
            // The low-RAM flag or under 2.6 GiB gives 0. Tier 2 needs at least 5.5 GiB, at least 8
            // cores, and a max frequency that is unknown or at least 2.0 GHz. Otherwise, a known
            // frequency from 0.1 to 1.7 GHz gives 0 and anything else gives 1. Examples: 8 GiB, 8
            // cores and 2.4 GHz give 2; 4 GiB, 8 cores and 1.5 GHz give 0; 4 GiB, 4 cores and an
            // unknown frequency give 1.
            if (!activityManager.isLowRamDevice() && !(totalMemGb < 2.6)) {
                if (!(totalMemGb >= 5.5) || availableProcessors < 8 || maxFrequencyGhz != 0.0 && !(maxFrequencyGhz >= 2.0)) {
                    if (!(0.1 <= maxFrequencyGhz) || !(maxFrequencyGhz <= 1.7)) {
                        detectedTier = 1;
                    } else {
                        detectedTier = 0;
                    }
                }
            } else {
                detectedTier = 0;
            }
            detected = detectedTier;
        } catch (Throwable e) {
            // Any exception in the probe, such as from a null ActivityManager, is kept as a
            // FailureResult and replaced by tier 1 below.
            detected = new FailureResult(e);
        }
        Integer fallback = 1;
        int defaultTier = ((Number) (detected instanceof FailureResult ? fallback : detected)).intValue();
        int learned = prefs.getInt("learnedTier2", defaultTier);
        // Caps the stored learned tier at the hardware estimate: stored 2 with detected 1 gives 1,
        // stored 0 stays 0, and a missing key takes the detected tier.
        int tier = learned <= defaultTier ? learned : defaultTier;
        learnedTier = new ChipState(tier);
        // Both calls read fields assigned above (holidayTheme, seasonal, theme, accentChoice,
        // performanceTier, learnedTier); placed any earlier, they would read null fields.
        applySeasonalTheme();
        applyPerformanceTier();
        int snow = prefs.getInt("snow", 0);
        snowEnabled = new ChipState(snow);
        mergeChannels = MixedUtils.createHolder(prefs.getBoolean("mergeChannels", false));
        channelLogos = MixedUtils.createHolder(prefs.getInt("channelLogos", 1));
        leveling = MixedUtils.createHolder(prefs.getBoolean("leveling", false));
    }

    /**
     * Maps the user's choice onto FeatureFlags.performanceTier: 1 gives 0, 2 gives 1 and 3 gives
     * 2. Any other value, including the default 0, uses learnedTier, so automatic mode follows the
     * hardware-capped tier.
     */
    public final void applyPerformanceTier() {
        ChipState chipState = FeatureFlags.performanceTier;
        int i = this.performanceTier.get();
        int i2 = 1;
        if (i != 1) {
            if (i != 2) {
                i2 = i != 3 ? this.learnedTier.get() : 2;
            }
        } else {
            i2 = 0;
        }
        FeatureFlags.performanceTier.set(i2);
    }

    /**
     * Chooses a SeasonalTheme and publishes it, with accent and secondary colors, to ThemeState.
     * holidayTheme 1 forces Christmas and 2 disables seasons; other values follow today's date
     * when seasonal is on. All of October is Halloween, December 1 to 26 is Christmas, and the
     * rest of November 25 to January 2 is Winter. February 1 to 14 is Valentine, July 1 to 7 is
     * Fireworks, and any other day has no theme. For example, December 28 is after Christmas and
     * not before November 25, so it gets Winter.
     */
    public final void applySeasonalTheme() {
        int i = this.holidayTheme.get();
        SeasonalTheme seasonalTheme;
        if (i != 1) {
            seasonalTheme = null;
            if (i != 2 && ((Boolean) this.seasonal.getValue()).booleanValue()) {
                LocalDate date = LocalDate.now();
                MonthDay day = MonthDay.from(date);
                if (date.getMonthValue() == 10) {
                    seasonalTheme = SeasonalTheme.Halloween;
                } else if (day.compareTo(MonthDay.of(12, 1)) >= 0 && day.compareTo(MonthDay.of(12, 26)) <= 0) {
                    seasonalTheme = SeasonalTheme.Christmas;
                } else if (day.compareTo(MonthDay.of(11, 25)) < 0 && day.compareTo(MonthDay.of(1, 2)) > 0) {
                    if (day.compareTo(MonthDay.of(2, 1)) >= 0 && day.compareTo(MonthDay.of(2, 14)) <= 0) {
                        seasonalTheme = SeasonalTheme.Valentine;
                    } else if (day.compareTo(MonthDay.of(7, 1)) >= 0 && day.compareTo(MonthDay.of(7, 7)) <= 0) {
                        seasonalTheme = SeasonalTheme.Fireworks;
                    }
                } else {
                    // From November 25 through January 2.
                    seasonalTheme = SeasonalTheme.Winter;
                }
            }
        } else {
            seasonalTheme = SeasonalTheme.Christmas;
        }
        ThemeState.season.setValue(seasonalTheme);
        ThemeEntry themeEntry = (ThemeEntry) ThemeRegistry.themes.get(this.theme.get());
        // Accent entries are pairs whose second element is the color. A seasonal accent overrides
        // the user's choice; otherwise an UNSPECIFIED choice falls back to the theme's primary
        // color. The secondary color always comes from the theme.
        long accent = ((PackedColor) ((kotlin.Pair) ThemeRegistry.accents.get(this.accentChoice.get())).getSecond()).value;
        if (seasonalTheme != null) {
            accent = seasonalTheme.accent;
        } else if (ColorComparisons.sameColor(accent, PackedColor.UNSPECIFIED)) {
            accent = themeEntry.primary;
        }
        ThemeState.accent.setValue(new PackedColor(accent));
        long secondary = themeEntry.secondary;
        ThemeState.secondary.setValue(new PackedColor(secondary));
    }

    public final boolean getAutoSkip() {
        return ((Boolean) this.autoSkip.getValue()).booleanValue();
    }

    public final boolean getAutoplay() {
        return ((Boolean) this.autoplay.getValue()).booleanValue();
    }

    public final int getChannelLogos() {
        return ((Number) this.channelLogos.getValue()).intValue();
    }

    public final boolean getFollowTraktOrder() {
        return ((Boolean) this.followTraktOrder.getValue()).booleanValue();
    }

    public final boolean getLeveling() {
        return ((Boolean) this.leveling.getValue()).booleanValue();
    }

    /** MediaDetailLambda's player routes: isWide = {@link #getAutoplay} (the title player's autoNext). */
    public final boolean isWide() {
        return getAutoplay();
    }

    /** MediaDetailLambda's player routes: isPlaying = {@link #getAutoSkip} (skip intros without asking). */
    public final boolean isPlaying() {
        return getAutoSkip();
    }

    /** MediaDetailLambda's player routes: isLeveled = {@link #getLeveling} (volume leveling). */
    public final boolean isLeveled() {
        return getLeveling();
    }

    /** MediaDetailLambda's player routes: getLevel = the maxQuality choice. */
    public final int getLevel() {
        return this.maxQuality.getIntValue();
    }

    public final boolean getMergeChannels() {
        return ((Boolean) this.mergeChannels.getValue()).booleanValue();
    }

    public final boolean getRemoveWatchedFromList() {
        return ((Boolean) this.removeWatchedFromList.getValue()).booleanValue();
    }

    public final boolean getShowStatusBar() {
        return ((Boolean) this.showStatusBar.getValue()).booleanValue();
    }

    /** ContentLambda2's name of {@link #getStartTab} (the new library's start tab). */
    public final Tab k() {
        return getStartTab();
    }

    public final Tab getStartTab() {
        int i = this.startTab.get();
        Object entry = Tab.$ENTRIES.get(i);
        Tab tab = (Tab) entry;
        // A stored tab that is not listed in LabelMapper.validTabs falls back to Home.
        Tab validTab = (Tab) (!LabelMapper.validTabs.contains(tab) ? null : entry);
        return validTab == null ? Tab.Home : validTab;
    }

    public final int getSubtitleColor() {
        return ((Number) this.subtitleColor.getValue()).intValue();
    }

    public final int getSubtitleLook() {
        return ((Number) this.subtitleLook.getValue()).intValue();
    }

    public final int getSubtitlePosition() {
        return ((Number) this.subtitlePosition.getValue()).intValue();
    }

    /**
     * Builds a new SubtitleStyle from the four current int values on each call; later changes to
     * the holders do not alter an instance already returned.
     */
    public final SubtitleStyle getSubtitleSettings() {
        return new SubtitleStyle(getSubtitleSize(), getSubtitleColor(), getSubtitleLook(), getSubtitlePosition());
    }

    public final int getSubtitleSize() {
        return ((Number) this.subtitleSize.getValue()).intValue();
    }

    /**
     * ContentLambda2's name of {@link #usesTouchLayout}: true picks the touch layout
     * (interface mode 2, or auto on a device that is not a TV or large screen).
     */
    public final boolean t(Context context) {
        return usesTouchLayout(context);
    }

    public final boolean usesTouchLayout(Context context) {
        int i = this.interfaceMode.get();
        if (i != 1) {
            if (i == 2) {
                return true;
            }
            // In automatic mode, the non-touch layout is chosen when the UI mode type is 4
            // (Configuration.UI_MODE_TYPE_TELEVISION), the device reports the leanback feature, or
            // the smallest screen width is at least 600dp; other devices get touch. A null
            // UiModeManager only skips the first test.
            UiModeManager uiModeManager = context.getSystemService(UiModeManager.class);
            if ((uiModeManager != null && uiModeManager.getCurrentModeType() == 4) || context.getPackageManager().hasSystemFeature("android.software.leanback") || context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                return false;
            }
            return true;
        }
        return false;
    }

    /** ContentLambda2's name of {@link #isSnowEnabled} (the snow overlay over the screens). */
    public final boolean j() {
        return isSnowEnabled();
    }

    public final boolean isSnowEnabled() {
        int i = this.snowEnabled.get();
        // Mode 1 forces snow and 2 disables it; any other value shows snow only while ThemeState's
        // current season is Winter or Christmas.
        return i == 1 || i != 2 && (ThemeState.currentSeason() == SeasonalTheme.Winter || ThemeState.currentSeason() == SeasonalTheme.Christmas);
    }

    /**
     * Clamps to the accent list (for example, -1 becomes 0), stores the clamped value, then
     * re-runs applySeasonalTheme so ThemeState.accent follows it unless a seasonal accent
     * overrides it.
     */
    public final void setAccentChoice(int i) {
        this.accentChoice.set(kotlin.ranges.RangesKt.coerceIn(i, 0, CollectionUtils.lastIndex(ThemeRegistry.accents)));
        this.prefs.edit().putInt("accentChoice", this.accentChoice.get()).apply();
        applySeasonalTheme();
    }

    /**
     * Applies the same clamp, persist and reapply sequence as setAccentChoice, to the theme index,
     * which supplies both the accent fallback and the secondary color.
     */
    public final void setTheme(int i) {
        this.theme.set(kotlin.ranges.RangesKt.coerceIn(i, 0, CollectionUtils.lastIndex(ThemeRegistry.themes)));
        this.prefs.edit().putInt("theme", this.theme.get()).apply();
        applySeasonalTheme();
    }
}
