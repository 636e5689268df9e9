package unnamed;

/**
 * The app shell router's (MediaDetailLambda mode 1) `FetchCallback(a, b, c, kind)`: the same merged
 * Function0 group as {@link TaskRunner} (same three captures and kinds), under the o31 face the
 * router casts to. Kind 16 = settings' Sign Out (account signed out, back stack reset to the start
 * route, chosen profile cleared); kind 17 = the title's My List button (toggled directly without
 * custom lists, else the list menu's flag is raised).
 */
public final class FetchCallback implements o31 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public FetchCallback(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return new TaskRunner(this.first, this.second, this.third, this.kind).invoke();
    }
}
