package unnamed;

/**
 * One season as a title's details list it for display (MediaDetails.viewSeasons): its number,
 * its name, the year it started, and the title shown for it.
 */
public final class SeasonEntry {
    public final int a;
    public final String d;
    public final Integer e;
    public final String g;

    public SeasonEntry(int number, String name, Integer year, String title) {
        this.a = number;
        this.d = name;
        this.e = year;
        this.g = title;
    }
}
