package unnamed;

/** Facade: the router's SyncPromptState page (settings: Arrange Home Rows; RouterScreens' plain form). */
public final class Closer {
    private Closer() {
    }

    public static void showPrompt(Object library, o31 onBack, x41 composer, int changed) {
        RouterScreens.headingPage("Arrange Home Rows", composer, changed);
    }
}
