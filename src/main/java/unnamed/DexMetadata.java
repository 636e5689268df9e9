package unnamed;

import java.util.TreeMap;

/**
 * One dex file of an ART baseline profile (androidx.profileinstaller's DexProfileData): where it
 * comes from, its checksum and sizes, its class indexes and its methods with their flags (1 hot,
 * 2 startup, 4 post-startup). The metadata readers in MediaUtils2 fill classes and typeIdCount in
 * place.
 */
public class DexMetadata {
    public final String apkName;
    public final String dexName;
    public final long dexChecksum;
    public long typeIdCount;
    public int classSetSize;
    public final int hotMethodRegionSize;
    public final int numMethodIds;
    public int[] classes;
    public final TreeMap methods;

    public DexMetadata(String apkName, String dexName, long dexChecksum, int classSetSize, int hotMethodRegionSize, int numMethodIds, int[] classes, TreeMap methods) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classSetSize = classSetSize;
        this.hotMethodRegionSize = hotMethodRegionSize;
        this.numMethodIds = numMethodIds;
        this.classes = classes;
        this.methods = methods;
    }
}
