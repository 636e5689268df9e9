/*
 * Draws annotated text by turning it into a plain string and handing node creation and updates to
 * an inner MediaTileElement. The onTextLayout callback takes part in equality and hashing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * BasicText's TextAnnotatedStringElement under MediaUtils2's name (used when an onTextLayout
 * callback is given): the text drawn as MediaTileElement does, plus the callback.
 */
public final class MediaTileModifier extends ModifierElement {
    public final AnnotatedText text;
    public final Function1 onTextLayout;
    private final MediaTileElement element;

    public MediaTileModifier(AnnotatedText text, Object style, Object fontResolver, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.onTextLayout = onTextLayout;
        // toString drops the annotations, so text equality rests on the plain string that the
        // inner element holds.
        this.element = new MediaTileElement(text.toString(), style, fontResolver, overflow, softWrap, maxLines, minLines);
    }

    @Override
    public ModifierNode create() {
        return element.create();
    }

    @Override
    public void update(ModifierNode node) {
        element.update(node);
    }

    @Override
    public boolean equals(Object other) {
        // The callback is compared by identity, so a new lambda instance makes two elements
        // unequal.
        return other instanceof MediaTileModifier && element.equals(((MediaTileModifier) other).element) && onTextLayout == ((MediaTileModifier) other).onTextLayout;
    }

    @Override
    public int hashCode() {
        return element.hashCode() * 31 + System.identityHashCode(onTextLayout);
    }
}
