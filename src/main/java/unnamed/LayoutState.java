package unnamed;

/** Where a layout node is in its measure/layout work (Compose's LayoutNode.LayoutState). */
public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
