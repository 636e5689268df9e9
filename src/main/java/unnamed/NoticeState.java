package unnamed;

/**
 * The router's (MediaDetailLambda mode 1) name of a holiday page's route (shown by ColorUtils.showLabel): text = the holiday id. Holiday (FilterNavigation's "holiday" tile) is this route once it extends this class.
 */
public class NoticeState implements Keyed {
    public final String text;

    public NoticeState(String text) {
        this.text = text;
    }
}
