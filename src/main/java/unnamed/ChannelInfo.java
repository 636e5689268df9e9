/*
 * Immutable channel record whose constructor takes a bit mask of flags that swap selected
 * arguments for defaults before any field is set. Bits 16, 32 and 0x800 replace keyword, extra and
 * members with an empty string, an empty map and an empty list. Bits 0x100 and 0x400 clear
 * featured and tv, which are otherwise true, and bit 0x200 forces ordered to false. equals,
 * hashCode and toString all cover the same twelve fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class ChannelInfo {
    public final String id;
    public final String name;
    public final String tagline;
    public final boolean kids;
    public final String keyword;
    public final Map<String, String> extra;
    public final Pair<Integer, Integer> from;
    public final Pair<Integer, Integer> until;
    public final boolean featured;
    public final boolean ordered;
    public final boolean tv;
    public final List<String> members;

    /**
     * Example: flags 0x110 sets bits 16 and 0x100. That makes keyword an empty string and featured
     * false, while extra, members and ordered keep the passed values and tv stays true.
     */
    public ChannelInfo(String id, String name, String tagline, boolean kids, String keyword, Map extra, boolean ordered, List membersOrNull, int flags) {
        keyword = (flags & 16) != 0 ? "" : keyword;
        Map extraOrNull = (flags & 32) != 0 ? EmptyMap.INSTANCE : extra;
        // The season window is fixed at (1, 1) through (12, 31) whatever the arguments, so every
        // channel spans the whole year.
        Pair fromRange = new Pair(1, 1);
        Pair untilRange = new Pair(12, 31);
        List members = (flags & 0x800) != 0 ? EmptyList.INSTANCE : membersOrNull;
        // These getClass calls throw NullPointerException when the keyword or the extra map, after
        // flag substitution, is null.
        keyword.getClass();
        extraOrNull.getClass();

        this.id = id;
        this.name = name;
        this.tagline = tagline;
        this.kids = kids;
        this.keyword = keyword;
        this.extra = extraOrNull;
        this.from = fromRange;
        this.until = untilRange;
        // featured and tv depend on flags alone and are true unless their bit is set; ordered
        // takes the argument unless bit 0x200 overrides it.
        this.featured = (flags & 0x100) == 0;
        this.ordered = (flags & 0x200) != 0 ? false : ordered;
        this.tv = (flags & 0x400) == 0;
        this.members = members;
    }

    /** The keyword, under the name ChannelCatalog.kt reads it by. */
    public final String getExtraTitle() {
        return keyword;
    }

    /** The season window's first day (month, day), as ChannelCatalog.kt reads it. */
    public final Pair<Integer, Integer> getSeasonStart() {
        return from;
    }

    /** The season window's last day (month, day), as ChannelCatalog.kt reads it. */
    public final Pair<Integer, Integer> getSeasonEnd() {
        return until;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo channel = (ChannelInfo) obj;
        return this.id.equals(channel.id) && this.name.equals(channel.name) && this.tagline.equals(channel.tagline) && this.kids == channel.kids && this.keyword.equals(channel.keyword) && this.extra.equals(channel.extra) && this.from.equals(channel.from) && this.until.equals(channel.until) && this.featured == channel.featured && this.ordered == channel.ordered && this.tv == channel.tv && this.members.equals(channel.members);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running value with the multiplier 31 through the StringFormat
        // helpers, using the same twelve fields equals compares, so equal records hash alike.
        return this.members.hashCode() + StringFormat.hashWithFlag(StringFormat.hashWithFlag(StringFormat.hashWithFlag((this.until.hashCode() + ((this.from.hashCode() + ((this.extra.hashCode() + StringFormat.hashWith(StringFormat.hashWithFlag(StringFormat.hashWith(StringFormat.hashWith(this.id.hashCode() * 31, 31, this.name), 31, this.tagline), 31, this.kids), 31, this.keyword)) * 31)) * 31)) * 31, 31, this.featured), 31, this.ordered), 31, this.tv);
    }

    @Override
    public final String toString() {
        return Helpers.builderOf("Channel(id=", this.id, ", name=", this.name, ", tagline=").append(this.tagline).append(", kids=").append(this.kids)
                .append(", keyword=").append(this.keyword).append(", extra=").append(this.extra).append(", from=").append(this.from)
                .append(", until=").append(this.until).append(", featured=").append(this.featured).append(", ordered=").append(this.ordered)
                .append(", tv=").append(this.tv).append(", members=").append(this.members).append(")").toString();
    }
}
