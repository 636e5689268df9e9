package unnamed;

/**
 * The look of AnimationSpecs.mediaCard: Poster = a 2:3 portrait poster card (the search grid's).
 */
public enum CardStyle {
    Poster
}
