package unnamed;

import java.util.List;

/** A cached value with the time it was stored (the callers' clock: wall or elapsed milliseconds). */
public final class CacheEntry {
    public final long timestamp;
    public final Object value;

    public CacheEntry(long timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    /** The value of an entry that caches a list. */
    public List getItems() {
        return (List) value;
    }

    /** The value of an entry that caches found links (SourceCache's "Embeds" lookup). */
    @SuppressWarnings("unchecked")
    public List<StreamLink> getLinks() {
        return (List<StreamLink>) value;
    }

    /** The value of an entry that caches a response body. */
    public byte[] getBytes() {
        return (byte[]) value;
    }
}
