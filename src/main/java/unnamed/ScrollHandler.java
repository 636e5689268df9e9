/*
 * Modifier node that keeps a fallback Icon and two ScrollListeners built with itself as owner. On
 * attach it installs the byte-1 listener as the registry's start listener and the byte-0 listener
 * as its end listener.
 */
package unnamed;

public final class ScrollHandler extends ModifierNode implements DrawTarget, ScrollObserver, ScrollNotifier {
    public final ScrollListener startListener;
    public final ScrollListener endListener;
    public Icon fallback;
    /** The target that had focus when focus last left the group. */
    public FocusTarget savedTarget;

    public ScrollHandler(Icon controller) {
        this.fallback = controller;
        this.startListener = new ScrollListener(this, (byte)1);
        this.endListener = new ScrollListener(this, (byte)0);
    }

    @Override
    public final void attach(ScrollRegistry registry) {
        registry.setStartListener(this.startListener);
        registry.setEndListener(this.endListener);
    }
}
