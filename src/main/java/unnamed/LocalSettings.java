package unnamed;

/**
 * The effect settings a screen provides to the blur effects under it ({@link SettingsLocals#LOCAL});
 * current() is the value the effect element keeps (null when nothing is provided).
 */
public interface LocalSettings {
    Object current();
}
