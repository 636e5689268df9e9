package unnamed;

/** The thumbs of the detail page's rating buttons (PlaybackActionsBar). */
public enum RatingType {
    ThumbUp,
    ThumbDown
}
