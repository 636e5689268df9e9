package unnamed;

/** Compose's SoftwareKeyboardController: `perform()` shows the on-screen keyboard, `hide()` hides it. */
public interface ActionRef {
    void perform();

    void hide();
}
