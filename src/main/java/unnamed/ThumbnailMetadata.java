/*
 * Metadata entry carrying one presentation timestamp in microseconds, with equality and hashing
 * based only on that value.
 */
package unnamed;

public final class ThumbnailMetadata implements Metadata {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && ThumbnailMetadata.class == obj.getClass()) {
            return this.presentationTimeUs == ((ThumbnailMetadata) obj).presentationTimeUs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashLong = MixedUtils.hashLong(this.presentationTimeUs);
        // 527 is 17 * 31, so the hash is 527 plus MixedUtils.hashLong of the timestamp.
        return hashLong + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
