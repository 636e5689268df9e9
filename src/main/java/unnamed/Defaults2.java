package unnamed;

public abstract class Defaults2 {
    public static final ApiService DEFAULT;

    static {
        // Built once when the class loads, so every use of DEFAULT shares this one instance.
        ApiConfig config = new ApiConfig((byte) 13);
        DEFAULT = new ApiService(config, (byte) 0);
    }
}
