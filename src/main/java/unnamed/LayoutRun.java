package unnamed;

/**
 * A measured item of a lazy grid line (Compose's LazyGridMeasuredItem) as the line provider
 * hands it on; the provider reads nothing from it.
 */
public interface LayoutRun {
}
