/*
 * Immutable value holding a label and an optional url and id. Equality, hash and text form are all
 * computed over the three fields.
 */
package unnamed;

public final class FeedEntry {
    public final String label;
    public final String url;
    public final String id;

    /**
     * Bit value 2 in the mask replaces the url with null and bit value 4 replaces the id, so mask
     * 6 yields FeedEntry(label, null, null); bit value 1 is not tested.
     */
    public FeedEntry(int i, String str, String str2, String str3) {
        this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedEntry)) {
            return false;
        }
        FeedEntry feedEntry = (FeedEntry) obj;
        if (!Strings.areEqual(this.label, feedEntry.label)) {
            return false;
        }
        if (!Strings.areEqual(this.url, feedEntry.url)) {
            return false;
        }
        if (!Strings.areEqual(this.id, feedEntry.id)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The label is hashed without a null check, so hashCode expects a non-null label; a null
        // url or id contributes 0.
        int hashCode = this.label.hashCode() * 31;
        String str = this.url;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.id;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return Utils.appendTwo(Utils.concat5("Feed(label=", this.label, ", url=", this.url, ", id="), this.id, ")");
    }

    public FeedEntry(String str, String str2, String str3) {
        this.label = str;
        this.url = str2;
        this.id = str3;
    }
}
