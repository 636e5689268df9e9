package unnamed;

/**
 * The router's (MediaDetailLambda mode 1) name of a genre's route: count = the genre id as the service tile gives it (negative: the router shows -count), title, sub = logo URL (null), extra = the media kind. GenreFilter (FilterNavigation's "service" tile with a negative id: "negative service ids stand for genres") is this route: it extends this class.
 */
public class BadgeState implements Keyed {
    public final int count;
    public final String title;
    public final String sub;
    public final String extra;

    public BadgeState(int count, String title, String sub, String extra) {
        this.count = count;
        this.title = title;
        this.sub = sub;
        this.extra = extra;
    }
}
