package unnamed;

/**
 * The receiver of a lazy list's item content (LazyItemScope): item lambdas take it as their first
 * argument. Callers use no members of it. `Header` is another name of the same scope.
 */
public interface ItemState {
    /**
     * The parent's viewport width state that LazyItemScope.fillParentMaxWidth reads
     * (ReviewsSection kind 1: `itemState.chipState`). The tree's lazy lists do not report their
     * viewport size to the item scope: null, which CurvedShapeNode reads as unknown (the incoming
     * width constraints stay).
     */
    ChipState chipState = null;
}
