package unnamed;

/**
 * media3's InternalFrame: an ID3 "----" frame of iTunes metadata, with its domain, name and text
 * (e.g. domain "com.apple.iTunes", name "iTunSMPB" carries the gapless-playback info).
 */
public final class MetadataFrame extends KeyBase {
    public final String domain;
    public final String name;
    public final String text;

    public MetadataFrame(String domain, String name, String text) {
        super("----");
        this.domain = domain;
        this.name = name;
        this.text = text;
    }
}
