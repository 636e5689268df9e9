package unnamed;

public abstract class SharedConfig {
    /**
     * One shared instance, built when the class is initialized.
     */
    public static final ApiService DEFAULT_SPRING = new ApiService(new HttpConfig((byte) 3), (byte) 0);
}
