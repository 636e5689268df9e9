package unnamed;

/**
 * The router's (MediaDetailLambda mode 1) name of a person's route: count = the TMDB person id, label = the name, sub = the photo URL. PersonFilter (FilterNavigation's "person" tile) is this route: it extends this class.
 */
public class CountState implements Keyed {
    public final int count;
    public final String label;
    public final String sub;

    public CountState(int count, String label, String sub) {
        this.count = count;
        this.label = label;
        this.sub = sub;
    }
}
