package unnamed;

import java.util.List;

/** R8 name of Compose foundation's TextContextMenuData: the menu's components in order (a). */
public final class ds3 {
    public final List a;

    public ds3(List components) {
        this.a = components;
    }
}
