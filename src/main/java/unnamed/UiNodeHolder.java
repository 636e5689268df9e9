package unnamed;

/** ComposeUiNode.Companion: the screens read it (getClass()) before emitting a layout node; it holds nothing else. */
public final class UiNodeHolder {
    public static final UiNodeHolder COMPANION = new UiNodeHolder();

    private UiNodeHolder() {
    }
}
