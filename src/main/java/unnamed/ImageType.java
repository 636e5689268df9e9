package unnamed;

/**
 * How a row shows its items: posters, wide cards, or service and genre tiles.
 */
public enum ImageType {
    Poster,
    Wide,
    Service
}
