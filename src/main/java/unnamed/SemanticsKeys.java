package unnamed;

/**
 * Keys of semantics properties. r: the content data type, which marks a node that takes
 * autofill.
 */
public final class SemanticsKeys {
    public static final String r = "ContentDataType";

    private SemanticsKeys() {
    }
}
