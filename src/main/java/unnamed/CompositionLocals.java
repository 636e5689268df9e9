package unnamed;

/**
 * Static instances created once at class load and shared by all users; they differ only in their
 * byte tags.
 */
public abstract class CompositionLocals {
    public static final unnamed.ApiService localValueA = new unnamed.ApiService(new unnamed.ClientConfig((byte) 3), (byte) 0);
    public static final unnamed.ApiService localValueB = new unnamed.ApiService(new unnamed.ClientConfig((byte) 4), (byte) 1);
    public static final unnamed.LocalProvider localProvider = new unnamed.LocalProvider(new unnamed.LinkMapper((byte) 4));
    public static final unnamed.ApiService localValueD = new unnamed.ApiService(new unnamed.ClientConfig((byte) 5), (byte) 1);
    public static final unnamed.ApiService localValueE = new unnamed.ApiService(new unnamed.ClientConfig((byte) 6), (byte) 1);
    public static final unnamed.ApiService localValueF = new unnamed.ApiService(new unnamed.ClientConfig((byte) 7), (byte) 1);

    /**
     * Always throws, so callers can treat it as never returning. The message reads
     * "CompositionLocal <name> not present".
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
