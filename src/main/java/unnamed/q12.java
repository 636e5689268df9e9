package unnamed;

/**
 * Shrunk name of a layout's measure policy (MeasurePolicy), as the shrunk screens declare the box
 * policy that {@code lr.c} gives.
 */
public interface q12 extends MeasurePolicy2 {
}
