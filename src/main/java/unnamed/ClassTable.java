package unnamed;

/**
 * One section of a sectioned (S) baseline profile (androidx.profileinstaller's WritableFileSection):
 * its type (1 dex files, 2 extra descriptors, 3 classes, 4 methods, 5 aggregation count), its bytes,
 * and whether the writer compresses them.
 */
public class ClassTable {
    public final int type;
    public final boolean needsCompression;
    public final byte[] contents;

    public ClassTable(int type, boolean needsCompression, byte[] contents) {
        this.type = type;
        this.needsCompression = needsCompression;
        this.contents = contents;
    }
}
