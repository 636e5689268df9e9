package unnamed;

/**
 * A draw modifier node under its shrunk name (LambdaAction kind 11: the node a layout node's draw
 * scope is drawing for, oq1.l, swapped while a block draws into another canvas). The tree's draw
 * nodes are DrawListener.
 */
public interface tn0 {
}
