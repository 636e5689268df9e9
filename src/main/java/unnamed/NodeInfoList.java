package unnamed;

/**
 * The node list that a LayoutInfoProvider supplies. No caller uses a member of it.
 */
public interface NodeInfoList {
}
