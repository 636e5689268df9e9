package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An entry of the player's on-screen menu (the row that Up/Down opens, KeyEventHandler3): its label,
 * whether the menu stays open once it is confirmed, and the action that confirming it runs.
 */
public final class MenuItem {
    public final String label;
    public final boolean keepOpen;
    public final Function0 onClick;

    public MenuItem(String label, boolean keepOpen, Function0 onClick) {
        this.label = label;
        this.keepOpen = keepOpen;
        this.onClick = onClick;
    }
}
