package unnamed;

/**
 * Stand-in for media3's PlayerId (androidx.media3 can't be had): a player's name and, from API 31,
 * its log session id holder.
 */
public final class PlayerIdHolder {
    public final String name;
    public final LogSessionIdHolder logSessionIdHolder;

    public PlayerIdHolder(String name) {
        this.name = name;
        this.logSessionIdHolder = android.os.Build.VERSION.SDK_INT >= 31 ? new LogSessionIdHolder() : null;
    }
}
