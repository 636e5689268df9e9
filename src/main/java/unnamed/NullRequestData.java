package unnamed;

/**
 * The data of an image request that was built without any: loading it fails.
 */
public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    private NullRequestData() {
    }

    @Override
    public String toString() {
        return "NullRequestData";
    }
}
