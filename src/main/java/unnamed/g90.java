package unnamed;

/**
 * A text field's semantics node (Compose's CoreTextFieldSemanticsModifierNode), set by
 * CoreTextFieldSemanticsElement: A the transformed text, B the value, C the field's state,
 * D enabled, E password, F the offset mapping, G the selection manager, H the IME options,
 * I the focus requester.
 */
public final class g90 extends ModifierNode {
    public Alignment3 A;
    public HitTarget B;
    public LayoutHolder C;
    public boolean D;
    public boolean E;
    public IndexMapper F;
    public SelectionController G;
    public bi1 H;
    public Icon I;
}
