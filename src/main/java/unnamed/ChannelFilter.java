/*
 * A route key compared by value: two instances are equal when their channel ids are equal, and
 * they then hash alike.
 */
package unnamed;

/** Navigation route: a 24/7 channel's page (channel id). */
public final class ChannelFilter extends TitleState {
    public final String channelId;

    public ChannelFilter(String channelId) {
        super(channelId);
        this.channelId = channelId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ChannelFilter can match; state kept by the superclass is not compared.
        if (!(other instanceof ChannelFilter)) {
            return false;
        }
        ChannelFilter that = (ChannelFilter) other;
        return Equality.areEqual(this.channelId, that.channelId);
    }

    public int hashCode() {
        // A null id hashes to 0.
        int h = 0;
        h = h * 31 + (this.channelId == null ? 0 : this.channelId.hashCode());
        return h;
    }

    public String toString() {
        return "ChannelFilter(channelId=" + this.channelId + ")";
    }
}
