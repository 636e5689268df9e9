package unnamed;

/**
 * A child that can be measured (Compose's Measurable with its intrinsic sizes): measure takes
 * packed Constraints and gives the Placeable; the intrinsic queries take the size of the other
 * side.
 */
public interface IntrinsicMeasurable {
    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    Placeable measure(long constraints);
}
