package unnamed;

/**
 * A dubbed version of the title offered in the audio list (TrackSelectionComposable): its label, the
 * language id that names it as the player's source (the URL state holds it while it plays), and
 * whether it is hidden from the list.
 */
public final class DubEntry {
    public final String label;
    public final String languageId;
    public final boolean hidden;

    public DubEntry(String label, String languageId, boolean hidden) {
        this.label = label;
        this.languageId = languageId;
        this.hidden = hidden;
    }
}
