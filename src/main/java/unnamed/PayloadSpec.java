package unnamed;

/**
 * The payload that TaggedValue holds. Nothing reads a member of it.
 */
public class PayloadSpec {
}
