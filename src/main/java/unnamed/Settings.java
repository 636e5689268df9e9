package unnamed;

/** The semantics property setters in Compose's SemanticsPropertiesKt order (its delegated properties). */
public final class Settings {
    public static final Setting[] DEFAULTS = {
            new Setting("stateDescription"),
            new Setting("progressBarRangeInfo"),
            new Setting("paneTitle"),
            new Setting("liveRegion"),
            new Setting("focused"),
            new Setting("isContainer"),
            new Setting("isTraversalGroup"),
    };

    private Settings() {
    }
}
