/*
 * Holds a three-part version. compareTo, equals and hashCode read the same three ints in the same
 * order, so the ordering agrees with equality, and toString prints the parts dotted, e.g. 1.4.10.
 */
package unnamed;

/**
 * A version number major.minor.patch; versions compare part by part.
 */
public class vg2 implements Comparable<vg2> {
    public final int major;
    public final int minor;
    public final int patch;

    public vg2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Major decides first, then minor, then patch. 2.0.0 ranks above 1.9.9 because 2 > 1, and
     * 1.4.10 ranks above 1.4.9 because 10 > 9 as numbers, not as text.
     */
    @Override
    public final int compareTo(vg2 other) {
        if (this.major != other.major) {
            return Integer.compare(this.major, other.major);
        }
        if (this.minor != other.minor) {
            return Integer.compare(this.minor, other.minor);
        }
        return Integer.compare(this.patch, other.patch);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof vg2)) {
            return false;
        }
        vg2 version = (vg2) other;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }

    @Override
    public int hashCode() {
        return (this.major * 31 + this.minor) * 31 + this.patch;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
