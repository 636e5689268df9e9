package unnamed;

import android.net.Uri;

/**
 * Stand-in for media3's DataSpec (androidx.media3 can't be had): the URI to read, the position to
 * start at and the number of bytes to read (-1: to the end).
 */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri) {
        this(uri, 0L, -1L);
    }

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }

    /** The part of this spec from offset bytes on (the length shrinks by offset when known). */
    public final DataSpec subrange(long offset) {
        long length = this.length == -1L ? -1L : this.length - offset;
        return offset == 0L && this.length == length ? this : new DataSpec(this.uri, this.position + offset, length);
    }
}
