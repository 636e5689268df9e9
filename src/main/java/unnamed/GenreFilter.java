/*
 * Holds a genre route's four values and compares by value: two filters are equal when all four
 * fields match, with two nulls counting as a match.
 */
package unnamed;

/** Navigation route: a genre's titles (negative service id, row title, logo, "movie" or "tv"). */
public final class GenreFilter extends BadgeState {
    public final Integer genreId;
    public final String title;
    public final String logoUrl;
    public final String mediaKind;

    public GenreFilter(Integer genreId, String title, String logoUrl, String mediaKind) {
        super(genreId, title, logoUrl, mediaKind);
        this.genreId = genreId;
        this.title = title;
        this.logoUrl = logoUrl;
        this.mediaKind = mediaKind;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // GenreFilter is final, so only another genre filter passes; a different BadgeState with
        // the same four values is never equal.
        if (!(other instanceof GenreFilter)) {
            return false;
        }
        GenreFilter that = (GenreFilter) other;
        return Equality.areEqual(this.genreId, that.genreId) && Equality.areEqual(this.title, that.title) && Equality.areEqual(this.logoUrl, that.logoUrl) && Equality.areEqual(this.mediaKind, that.mediaKind);
    }

    /**
     * Folds each field's hash with multiplier 31, a null field adding 0, so four null fields give
     * 0 and equal filters always hash alike.
     */
    public int hashCode() {
        int h = 0;
        h = h * 31 + (this.genreId == null ? 0 : this.genreId.hashCode());
        h = h * 31 + (this.title == null ? 0 : this.title.hashCode());
        h = h * 31 + (this.logoUrl == null ? 0 : this.logoUrl.hashCode());
        h = h * 31 + (this.mediaKind == null ? 0 : this.mediaKind.hashCode());
        return h;
    }

    public String toString() {
        return "GenreFilter(genreId=" + this.genreId + ", title=" + this.title + ", logoUrl=" + this.logoUrl + ", mediaKind=" + this.mediaKind + ")";
    }
}
