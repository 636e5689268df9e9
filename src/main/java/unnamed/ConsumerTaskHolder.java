package unnamed;

/**
 * The title screen's list menu (the app shell's router, MediaDetailLambda mode 1: shown while the
 * title's menu flag is up) = LibraryScreen.listItemMenu: which lists hold the title, toggled there.
 */
public final class ConsumerTaskHolder {
    private ConsumerTaskHolder() {
    }

    public static void show(HomeLibrary library, MediaItem item, o31 onDismiss, x41 composer, int changed) {
        LibraryScreen.listItemMenu(library, item, onDismiss, composer, changed);
    }
}
