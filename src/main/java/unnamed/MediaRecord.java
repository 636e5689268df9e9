package unnamed;

/** A ranked, scored result (ItemComparator modes 11, 12 and 21: by rank, by score, highest first). */
public class MediaRecord {
    public final Integer rank;
    public final Double score;

    public MediaRecord(Integer rank, Double score) {
        this.rank = rank;
        this.score = score;
    }
}
