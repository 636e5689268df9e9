package unnamed;

/**
 * Measures one item of a lazy grid line (Compose's LazyGridMeasuredItemProvider.getAndMeasure
 * as the line provider calls it): the item's index, its width constraints, its first slot, its span
 * and the line's indent.
 */
public interface LayoutFactory {
    LayoutRun create(int index, long constraints, int startSlot, int span, int indent);
}
