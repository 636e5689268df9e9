package unnamed;

/**
 * How an image is fitted into the requested size: FILL covers it, FIT fits inside it.
 */
public enum Scale {
    FILL,
    FIT
}
