/*
 * Value type for one stream variant, holding height, bandwidth and uri, compared field by field.
 */
package unnamed;

public final class StreamVariant {
    public final int height;
    public final int bandwidth;
    public final String uri;

    public StreamVariant(int height, int bandwidth, String uri) {
        this.height = height;
        this.bandwidth = bandwidth;
        this.uri = uri;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamVariant)) {
            return false;
        }
        StreamVariant other = (StreamVariant) obj;
        if (this.height != other.height) {
            return false;
        }
        if (this.bandwidth != other.bandwidth) {
            return false;
        }
        if (!hm1.q(this.uri, other.uri)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Combines height times 31 with bandwidth through Outlines.hashStep, then adds uri's hash,
        // which needs a non-null uri.
        return this.uri.hashCode() + Outlines.hashStep(this.bandwidth, Integer.hashCode(this.height) * 31, 31);
    }


    /**
     * Builds Variant(height=…, bandwidth=…, uri=…) from the two ints and the uri.
     */
    public final String toString() {
        return Concat.join(
                Outlines.twoInts(this.height, this.bandwidth, "Variant(height=", ", bandwidth=", ", uri="),
                this.uri, ")"
        );
    }
}
