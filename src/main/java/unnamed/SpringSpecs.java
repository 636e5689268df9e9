package unnamed;

public abstract class SpringSpecs {
    /**
     * A shared spec, built once when the class is initialized.
     */
    public static final ApiService springSpec = new ApiService(new ClientConfig((byte) 17), (byte) 1);
}
