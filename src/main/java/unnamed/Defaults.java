/*
 * Re-exports LocalKeys.DEFAULT as a constant that every implementing type inherits.
 */
package unnamed;

public interface Defaults {
    public static final LocalKeys DEFAULT = LocalKeys.DEFAULT;
}
