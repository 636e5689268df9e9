package unnamed;

/**
 * Something whose laid-out size is kept in snapshot int states, so readers (DimensionSupplier)
 * observe it: {@code state.width} and {@code state.height} in pixels, 0 until measured.
 */
public final class SizeOwner {
    public final SizeState state = new SizeState();

    public static final class SizeState {
        public final ChipState width = new ChipState(0);
        public final ChipState height = new ChipState(0);
    }
}
