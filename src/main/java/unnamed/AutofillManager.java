package unnamed;

/**
 * The owner's autofill bookkeeping: m the host view, k the platform autofill, r the ids of the
 * nodes that take autofill.
 */
public final class AutofillManager {
    public final AndroidComposeView m;
    public final PlatformAutofill k;
    public final IdSet r = new IdSet();

    public AutofillManager(AndroidComposeView view, PlatformAutofill platform) {
        this.m = view;
        this.k = platform;
    }
}
