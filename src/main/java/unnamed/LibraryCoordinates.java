/*
 * Holder for a library's name, version, checksum array and file array; formatPath joins name and
 * version with a slash, so name a and version b give a/b.
 */
package unnamed;

public final class LibraryCoordinates {
    public final String name;
    public final String version;
    public final long[] checksums;
    public final LibraryFile[] files;

    public LibraryCoordinates(String name, String version, long[] checksums, LibraryFile[] files) {
        this.name = name;
        this.version = version;
        this.checksums = checksums;
        this.files = files;
    }

    public final String formatPath() {
        return this.name + "/" + this.version;
    }
}
