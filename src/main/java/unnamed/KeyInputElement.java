/*
 * Holds the two key callbacks of a key-input modifier. create builds a KeyInputNode from them, and
 * update writes both onto an existing node in place of building a new one. equals and hashCode
 * compare both callbacks, with Strings.areEqual and their own hashes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element of Modifier.onKeyEvent (onEvent) and onPreviewKeyEvent (onPreEvent).
 */
public final class KeyInputElement extends ModifierElement {
    public final Function1 onEvent;
    public final Function1 onPreEvent;

    public KeyInputElement(Function1 onEvent, Function1 onPreEvent) {
        this.onEvent = onEvent;
        this.onPreEvent = onPreEvent;
    }

    @Override
    public final ModifierNode create() {
        return new KeyInputNode(this.onEvent, this.onPreEvent);
    }

    @Override
    public final void update(ModifierNode node) {
        KeyInputNode keyNode = (KeyInputNode) node;
        keyNode.onEvent = this.onEvent;
        keyNode.onPreEvent = this.onPreEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyInputElement)) {
            return false;
        }
        KeyInputElement element = (KeyInputElement) other;
        return Strings.areEqual(this.onEvent, element.onEvent) && Strings.areEqual(this.onPreEvent, element.onPreEvent);
    }

    @Override
    public final int hashCode() {
        // Null callbacks hash as 0; weighting onEvent by 31 means swapping the two callbacks
        // usually changes the hash.
        return (this.onEvent == null ? 0 : this.onEvent.hashCode()) * 31 + (this.onPreEvent == null ? 0 : this.onPreEvent.hashCode());
    }
}
