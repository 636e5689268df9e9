package unnamed;

/**
 * Where to put content of a size within a space (Compose's Alignment): align gives the top-left
 * of the content (packed ints, x high) for the content's and the space's sizes (packed ints,
 * width high) in the layout direction.
 */
public interface Alignment4 {
    long align(long size, long space, LayoutDirection layoutDirection);
}
