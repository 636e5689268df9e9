package unnamed;

/**
 * The router's (MediaDetailLambda mode 1) name of a streaming service's route: count = the service id, title = its name, sub = its logo URL, extra = the media kind ("tv"/"movie"). ServiceFilter (FilterNavigation's "service" tile with a positive id) is this route: it extends this class.
 */
public class LinkState implements Keyed {
    public final int count;
    public final String title;
    public final String sub;
    public final String extra;

    public LinkState(int count, String title, String sub, String extra) {
        this.count = count;
        this.title = title;
        this.sub = sub;
        this.extra = extra;
    }
}
