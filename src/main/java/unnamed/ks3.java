package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8 name of Compose foundation's TextContextMenuItem: key, label, leading icon drawable id c (0 =
 * no icon) and onClick, run with the menu's session (to) when the item is chosen.
 */
public final class ks3 extends cs3 {
    public final String b;
    public final int c;
    public final Function1 d;

    public ks3(Object key, String label, int leadingIcon, Function1 onClick) {
        super(key);
        this.b = label;
        this.c = leadingIcon;
        this.d = onClick;
    }
}
