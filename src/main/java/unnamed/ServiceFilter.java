/*
 * Holds a streaming-service route as a value object. It hands its four fields to LinkState and
 * keeps its own copies, which are all that equals, hashCode and toString read.
 */
package unnamed;

/** Navigation route: a streaming service's titles (TMDB provider id, name, logo or null, "movie" or "tv"). */
public final class ServiceFilter extends LinkState {
    public final int serviceId;
    public final String name;
    public final String logoUrl;
    public final String mediaKind;

    public ServiceFilter(int serviceId, String name, String logoUrl, String mediaKind) {
        super(serviceId, name, logoUrl, mediaKind);
        this.serviceId = serviceId;
        this.name = name;
        this.logoUrl = logoUrl;
        this.mediaKind = mediaKind;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceFilter)) {
            return false;
        }
        ServiceFilter that = (ServiceFilter) other;
        // Two routes are equal only when all four fields match. Equality.areEqual compares the
        // name, logo and kind, so two null logos count as equal.
        return this.serviceId == that.serviceId && Equality.areEqual(this.name, that.name) && Equality.areEqual(this.logoUrl, that.logoUrl) && Equality.areEqual(this.mediaKind, that.mediaKind);
    }

    public int hashCode() {
        // The fields are folded in order with multiplier 31, and a null string adds 0. For
        // serviceId 8 with all strings null, the steps are 8, 248, 7688 and 238328.
        int h = 0;
        h = h * 31 + this.serviceId;
        h = h * 31 + (this.name == null ? 0 : this.name.hashCode());
        h = h * 31 + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
        h = h * 31 + (this.mediaKind == null ? 0 : this.mediaKind.hashCode());
        return h;
    }

    public String toString() {
        return "ServiceFilter(serviceId=" + this.serviceId + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", mediaKind=" + this.mediaKind + ")";
    }
}
