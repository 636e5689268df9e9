/*
 * Holds one shared TaggedFactory instance, built with tag 18, for callers to reuse.
 */
package unnamed;

public final class Defaults5 {
    public static final TaggedFactory defaultSpec = new TaggedFactory((byte) 18);
}
