/*
 * Holds version 1.0.2 as CURRENT, passing the three parts to vg2.
 */
package unnamed;

public final class Version extends vg2 {
    public static final Version CURRENT = new Version(1, 0, 2);

    public Version(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
