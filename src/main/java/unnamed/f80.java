package unnamed;

/**
 * Foundation's ContextMenuColors under its shrunk name (ContentLambda2 kind 9 hands it to g80.a,
 * the context menu's content, which passes it on to each item). No member is read in the tree.
 */
public final class f80 {
}
