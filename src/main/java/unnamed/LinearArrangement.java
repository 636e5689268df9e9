package unnamed;

/**
 * An arrangement for rows and columns alike (Compose's Arrangement.HorizontalOrVertical):
 * arrangeLtr places children top to bottom (or start to end without layout direction).
 */
public interface LinearArrangement extends HorizontalArrangement {
    void arrangeLtr(PixelDensity density, int totalSize, int[] sizes, int[] outPositions);
}
