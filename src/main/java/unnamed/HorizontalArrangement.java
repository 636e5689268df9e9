package unnamed;

/**
 * How a row places its children along its width (Compose's Arrangement.Horizontal): arrange
 * writes each child's start into outPositions, given the children's sizes and the row's size.
 */
public interface HorizontalArrangement {
    /** The gap between children, in dp. */
    default float getSpacing() {
        return 0.0F;
    }

    void arrange(PixelDensity density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
