package unnamed;

public abstract class Defaults4 {
    /**
     * Created once, when the class is first loaded.
     */
    public static final ApiService DEFAULT;


    static {
        ValueFactory valueFactory = ValueFactory.TWO;

        DEFAULT = new ApiService(valueFactory, (byte) 0);
    }
}
