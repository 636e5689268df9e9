package unnamed;

/**
 * What a layout node is attached to (Compose's Owner): the host view of the tree. It gives the
 * density and layout direction, learns about nodes attaching and detaching, and schedules layout
 * and drawing when a node asks for it.
 */
public interface Owner {
    Density getDensity();

    LayoutDirection getOwnerLayoutDirection();

    void onAttach(ComposerEventKey node);

    void onDetach(ComposerEventKey node);

    void onRequestMeasure(ComposerEventKey node);

    void onSemanticsChange();

    void onEndApplyChanges();
}
