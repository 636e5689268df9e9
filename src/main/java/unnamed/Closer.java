package unnamed;

/** Facade: the router's SyncPromptState page (settings: Arrange Home Rows). */
public final class Closer {
    private Closer() {
    }

    /**
     * Arrange Home Rows, as Arrange Channels (ProfileConstants.showCollectionPanel): the home rows the
     * user can reorder (the first commit's HomeLibrary.homeRowChoices), one numbered row each
     * (MovingIndicator). Select picks a row up ("Moving") or puts it down; while it is up, up/down move
     * it one place. The order is the library's homeRowOrder (HomeLibrary.orderRows puts the home rows
     * in it), saved in its store.
     */
    public static void showPrompt(Object library, o31 onBack, x41 composer, int changed) {
        HomeLibrary session = (HomeLibrary) library;
        composer.startReplaceGroup(-1863017240);
        final androidx.compose.runtime.MutableState moving = ComposeUtil.rememberState(composer, null);
        final java.util.List rows = session.homeRowChoices();
        Transform page = BoxKt.verticalScroll(SizeModifiers.FILL_MAX_SIZE.then(new PaddingElement2(48.0F, 40.0F, 48.0F, 40.0F)), BoxKt.rememberScroll(composer), true);
        DetailNodes.column(composer, page, 8.0F, () -> {
            DetailNodes.text(composer, "Arrange Home Rows", null, PackedColor.WHITE, 24, true, 1);
            for (int i = 0; i < rows.size(); i++) {
                kotlin.Pair row = (kotlin.Pair) rows.get(i);
                final String id = (String) row.getFirst();
                final boolean isUp = id.equals(moving.getValue());
                ProfileConstants.reorderRow(moving, id, isUp, i, (String) row.getSecond(), event -> moveRow(session, rows, id, isUp, (KeyEventWrapper) event), composer);
            }
        });
        composer.endReplaceGroup();
    }

    /** While the row is up, up/down move it one place in the shown order (on key down), saved as homeRowOrder. */
    static Boolean moveRow(HomeLibrary library, java.util.List rows, String id, boolean isUp, KeyEventWrapper event) {
        int code = event.nativeEvent.getKeyCode();
        int step = code == android.view.KeyEvent.KEYCODE_DPAD_UP ? -1 : code == android.view.KeyEvent.KEYCODE_DPAD_DOWN ? 1 : 0;
        if (!isUp || step == 0) {
            return Boolean.FALSE;
        }
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        for (Object row : rows) {
            ids.add((String) ((kotlin.Pair) row).getFirst());
        }
        int from = ids.indexOf(id);
        if (event.nativeEvent.getAction() == android.view.KeyEvent.ACTION_DOWN && from + step >= 0 && from + step < ids.size()) {
            ids.add(from + step, ids.remove(from));
            library.homeRowOrder.clear();
            library.homeRowOrder.addAll(ids);
            library.store.saveString("homeRowOrder", String.join(",", ids));
        }
        return Boolean.TRUE;
    }

    /**
     * ComposableWrapper kind 1's restart target (no caller in the tree), plainest form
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

    /** A bring-into-view request's step: the requester node asks for the provider's rect. */
    public static void runStep(Step step, kotlin.jvm.functions.Function0 rect) {
        step.bringIntoView(rect);
    }

    /**
     * ContentLambda7 kind 1's composable (a flag and two callbacks, with defaults). Nothing in the
     * tree builds that kind and its body is in no first-commit file, so what it shows is unknown:
     * composing it throws.
     */
    public static void e(boolean flag, LambdaBase component, LambdaBase handler, x41 composer, int changed, int defaults) {
        throw new UnsupportedOperationException("Closer.e: no constructor site, meaning unknown");
    }
}
