package unnamed;

/**
 * Static helpers that R8 merged from several parts (profile rows, lazy grids...): only the members
 * that compiled callers use are here; other users append theirs.
 */
public final class ProfileRowComposable {
    /**
     * Set by MainActivity from AppSettings.isLeanbackDevice at start; the status bar is shown only
     * while it is true (and the setting allows it).
     */
    public static boolean leanback;

    private ProfileRowComposable() {
    }
}
