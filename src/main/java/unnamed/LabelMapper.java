package unnamed;

import java.util.List;

/**
 * The value lists that the settings rows cycle through, and their labels: live-sports delay in
 * seconds (0 is off), the maximum quality (0 is Auto, else a height such as 1080), the screen saver
 * delay in minutes (0 is never), the start tabs, the performance setting (0 Auto, 1 Low, 2 Medium,
 * 3 High) and the detected/learned tier (0 Low, 1 Medium, 2 High), and the legacy accents.
 */
public final class LabelMapper {
    public static final List liveDelays = CollectionUtils.listOf(new Integer[]{0, 10, 20, 30, 40, 60, 90, 120});
    public static final List qualities = CollectionUtils.listOf(new Integer[]{0, 2160, 1080, 720, 480});
    public static final List labels = CollectionUtils.listOf(new String[]{"Auto", "2160p", "1080p", "720p", "480p"});
    public static final List screensaverStyles = CollectionUtils.listOf(new Integer[]{0, 1, 3, 5, 10, 15, 30});
    public static final List startTabs = CollectionUtils.listOf(new Tab[]{Tab.Home, Tab.Search, Tab.Movies, Tab.Series, Tab.Anime, Tab.Sports, Tab.MyList});
    /** Tabs that may be the start tab; any other stored tab starts on Home. */
    public static final List validTabs = startTabs;
    public static final List performanceLabels = CollectionUtils.listOf(new String[]{"Auto", "Low", "Medium", "High"});
    public static final List tierLabels = CollectionUtils.listOf(new String[]{"Low", "Medium", "High"});
    public static final List legacyAccents = CollectionUtils.listOf(new PackedColor[]{
            new PackedColor(ColorDefaults.fromLong(0xFF4F8CFFL)),
            new PackedColor(ColorDefaults.fromLong(0xFFE53935L)),
            new PackedColor(ColorDefaults.fromLong(0xFF43A047L)),
            new PackedColor(ColorDefaults.fromLong(0xFF8E5CF7L)),
            new PackedColor(ColorDefaults.fromLong(0xFFFB8C00L))});

    private LabelMapper() {
    }

    /** The live-sports delay label: "Off" for 0, else seconds ("40 s"). */
    public static String formatDelay(int seconds) {
        return seconds == 0 ? "Off" : seconds + " s";
    }

    public static String labelFor(int seconds) {
        return formatDelay(seconds);
    }
}
