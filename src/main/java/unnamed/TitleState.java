package unnamed;

/**
 * The router's (MediaDetailLambda mode 1) name of a 24/7 channel's route (shown by ComparisonUtil.ChannelPlayer): title = the channel id. ChannelFilter (what FilterNavigation pushes for a "channel247" tile) is this route: it extends this class.
 */
public class TitleState implements Keyed {
    public final String title;

    public TitleState(String title) {
        this.title = title;
    }
}
