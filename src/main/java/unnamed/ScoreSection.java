package unnamed;

/**
 * One review as the details screen's review card shows it (ComposeSectionRenderer kind 4, the
 * card content of MovieDetailComposables.imageCard): the author line as title, the reviewer's
 * score out of 10 (null when the review gives none) and the review text.
 */
public final class ScoreSection {
    public final String title;
    public final Number rating;
    public final String body;

    public ScoreSection(String title, Number rating, String body) {
        this.title = title;
        this.rating = rating;
        this.body = body;
    }
}
