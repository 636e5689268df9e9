package unnamed;

/**
 * A rating with the number of votes behind it (SortKeyComparator kinds 7 and 8 rank pairs whose
 * second is one: ties put 20 or more votes first, then the higher rating).
 */
public final class RatingStats {
    public final double rating;
    public final double count;

    public RatingStats(double rating, double count) {
        this.rating = rating;
        this.count = count;
    }
}
