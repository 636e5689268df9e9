package unnamed;

/**
 * PlaybackActionsBar's name of the absolute vertical line command (Compose's PathNode.VerticalTo,
 * "V"): the Filled.Refresh path's "V4" after "h7".
 */
public final class HorizontalNode extends VerticalToNode {
    public HorizontalNode(float y) {
        super(y);
    }
}
