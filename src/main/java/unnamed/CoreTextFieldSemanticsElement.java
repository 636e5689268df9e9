/*
 * Describes a text field's semantics settings as an immutable element that a modifier system turns
 * into a g90 node and later refreshes. create copies every field into a new node, and update
 * overwrites the same fields on an existing node. Both register an e90 callback for that node in
 * the selection manager's g slot, so the manager reaches the node that last received it. equals
 * and hashCode decide when two elements count as the same settings. hashCode mixes the nine fields
 * plus a fixed false, in the slot where toString prints readOnly=false.
 */
package unnamed;

public final class CoreTextFieldSemanticsElement extends ModifierElement {
    public final Alignment3 transformedText;
    public final HitTarget value;
    /**
     * equals compares this field by reference, not through equals(), and does the same for
     * manager, so two distinct holders with equal contents make the elements unequal.
     */
    public final LayoutHolder state;
    public final boolean enabled;
    public final boolean isPassword;
    public final IndexMapper offsetMapping;
    public final SelectionController manager;
    public final bi1 imeOptions;
    public final Icon focusRequester;

    public CoreTextFieldSemanticsElement(Alignment3 transformedText, HitTarget value, LayoutHolder state, boolean enabled, boolean isPassword, IndexMapper offsetMapping, SelectionController manager, bi1 imeOptions, Icon focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final ModifierNode create() {
        g90 node = new g90();
        node.A = this.transformedText;
        node.B = this.value;
        node.C = this.state;
        node.D = this.enabled;
        node.E = this.isPassword;
        node.F = this.offsetMapping;
        SelectionController selectionController = this.manager;
        node.G = selectionController;
        node.H = this.imeOptions;
        node.I = this.focusRequester;
        // The manager keeps this callback bound to the new node; update replaces it only when a
        // different manager instance arrives.
        selectionController.g = new e90(node, (byte) 4);
        return node;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CoreTextFieldSemanticsElement)) {
                return false;
            }
            CoreTextFieldSemanticsElement other = (CoreTextFieldSemanticsElement) obj;
            if (!this.transformedText.equals(other.transformedText) || !this.value.equals(other.value)) {
                return false;
            }
            if (this.state != other.state) {
                return false;
            }
            if (this.enabled == other.enabled && this.isPassword == other.isPassword && this.offsetMapping.equals(other.offsetMapping)) {
                if (this.manager != other.manager) {
                    return false;
                }
                return Strings.q(this.imeOptions, other.imeOptions) && Strings.q(this.focusRequester, other.focusRequester);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31, in the order transformedText, value, state, the constant
        // false, enabled, isPassword and offsetMapping, and the return line then adds manager,
        // imeOptions and focusRequester. Every field mixed here is also checked in equals, so
        // equal elements hash alike.
        int hashCode = (this.offsetMapping.hashCode() + StringFormat.e(StringFormat.e(StringFormat.e((this.state.hashCode() + ((this.value.hashCode() + (this.transformedText.hashCode() * 31)) * 31)) * 31, 31, false), 31, this.enabled), 31, this.isPassword)) * 31;
        return this.focusRequester.hashCode() + ((this.imeOptions.hashCode() + ((this.manager.hashCode() + hashCode) * 31)) * 31);
    }

    public final String toString() {
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ')';
    }

    @Override
    public final void update(ModifierNode modifier) {
        g90 node = (g90) modifier;
        // Old enabled, password, imeOptions and manager are captured before the node's fields are
        // overwritten, because the change tests at the end compare against them.
        boolean oldEnabled = node.D;
        boolean oldPassword = node.E;
        bi1 oldImeOptions = node.H;
        SelectionController oldManager = node.G;
        node.A = this.transformedText;
        HitTarget newValue = node.B = this.value;
        node.C = this.state;
        boolean newEnabled = this.enabled;
        node.D = newEnabled;
        node.E = this.isPassword;
        node.F = this.offsetMapping;
        SelectionController newManager = this.manager;
        node.G = newManager;
        bi1 newImeOptions = node.H = this.imeOptions;
        node.I = this.focusRequester;
        // ModifierUtils.v is called for the node when enabled, isPassword or imeOptions differ
        // from their previous values, or when PackedRange.c rejects the new value's b. Changes to
        // any other field only update the stored fields.
        if (newEnabled != oldEnabled || newEnabled != oldEnabled || !Strings.q(newImeOptions, oldImeOptions) || this.isPassword != oldPassword || !PackedRange.c(newValue.b)) {
            ModifierUtils.v(node);
        }
        // The comparison is by reference: an unchanged manager instance keeps the callback it
        // already holds, while a new instance receives a callback tagged 0 for this node.
        if (newManager != oldManager) {
            newManager.g = new e90(node, (byte) 0);
        }
    }
}
