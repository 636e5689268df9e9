package unnamed;

/** Items that share one fixed rank (ItemComparator mode 9 keeps their order). */
public interface RankedItem {
}
