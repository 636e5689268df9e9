package unnamed;

/**
 * A drag's running target (SwitchFunction kind 27: onDrag consumes the change and stores
 * the packed (x, y) drag amount in {@link #target}).
 */
public final class Animation {
    public long target;
}
