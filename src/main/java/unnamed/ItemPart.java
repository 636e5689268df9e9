package unnamed;

/** One placeable's animation of a lazy item (LazyLayoutItemAnimation); update takes the item's new parent data. */
public interface ItemPart {
    void update();
}
