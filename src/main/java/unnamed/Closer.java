package unnamed;

/** Facade: the router's SyncPromptState page (settings: Arrange Home Rows; RouterScreens' plain form). */
public final class Closer {
    private Closer() {
    }

    public static void showPrompt(Object library, o31 onBack, x41 composer, int changed) {
        RouterScreens.headingPage("Arrange Home Rows", composer, changed);
    }

    /**
     * (settings7) ComposableWrapper kind 1's restart target (no caller in the tree), plainest form
     * from its name and arguments: while shown, a "Confirm" row (onConfirm) and a "Cancel" row
     * (onDismiss), each handed Unit.
     */
    public static void ConfirmDialog(boolean shown, final kotlin.jvm.functions.Function1 onConfirm, final kotlin.jvm.functions.Function1 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1281470402);
        if (shown) {
            AppComposablesKt.settingsRow("Confirm", "", () -> onConfirm.invoke(kotlin.Unit.INSTANCE), composer, 0);
            AppComposablesKt.settingsRow("Cancel", "", () -> onDismiss.invoke(kotlin.Unit.INSTANCE), composer, 0);
        }
        composer.endReplaceGroup();
    }
}
