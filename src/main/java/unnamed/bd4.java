package unnamed;

/**
 * Foundation's LazyGridSlots: the cell sizes across the grid and their positions (ContentLambda2
 * kind 23 gives it for GridCells.Adaptive; nothing constructs that kind).
 */
public final class bd4 {
    public final int[] sizes;
    public final int[] positions;

    public bd4(int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
