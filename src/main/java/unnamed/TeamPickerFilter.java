package unnamed;

/** Navigation route: the sports team picker (a Kotlin data object). */
public final class TeamPickerFilter implements Keyed {
    public static final TeamPickerFilter INSTANCE = new TeamPickerFilter();

    private TeamPickerFilter() {
    }

    public String toString() {
        return "TeamPicker";
    }
}
