package unnamed;

import kotlin.Unit;

/**
 * Content of the detail screen's actions dialog (MovieDetailComposables.actionsDialog): a 520 dp
 * rounded card with the title, the message and a row of buttons: the secondary action (when it
 * has a label), the confirm action (when it has a label; primary, focused when the dialog opens), "Cancel", and the
 * extra action (when it has a label). A button reports its label to onSelect, then runs its
 * action; back dismisses the dialog (onDismiss, through the Dialog).
 */
public final class DialogContent implements e41 {
    public final String title;
    public final String message;
    public final o31 onDismiss;
    public final q31 onSelect;
    public final String secondaryLabel;
    public final o31 onSecondary;
    public final String confirmLabel;
    public final o31 onConfirm;
    public final o31 onCancel;
    public final String extraLabel;
    public final o31 onExtra;
    public final FocusRequester focusRequester;

    public DialogContent(String title, String message, o31 onDismiss, q31 onSelect, String secondaryLabel, o31 onSecondary, String confirmLabel, o31 onConfirm, o31 onCancel, String extraLabel, o31 onExtra, FocusRequester focusRequester) {
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.secondaryLabel = secondaryLabel;
        this.onSecondary = onSecondary;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.extraLabel = extraLabel;
        this.onExtra = onExtra;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        x41 composer = (x41) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 3) != 2)) {
            composer.U();
            return Unit.INSTANCE;
        }
        Transform card = p60.U(hm1.u(bg3.k(d52.b, 520.0F), AppColors.surface, q43.b(20.0F)), 28.0F, 28.0F, 28.0F, 28.0F, 0);
        DetailNodes.column(composer, card, 16.0F, () -> {
            DetailNodes.text(composer, this.title, null, a00.c, 22, true, 2);
            if (this.message != null) {
                composer.a0(-1843659001);
                DetailNodes.text(composer, this.message, null, AppColors.textSecondary, 16, false, 6);
            } else {
                composer.a0(-1843659002);
            }
            composer.p(false);
            DetailNodes.row(composer, d52.b, 12.0F, () -> {
                if (this.secondaryLabel != null) {
                    composer.a0(-1843659003);
                    CardButtons.button(0, 8, choose(this.secondaryLabel, this.onSecondary), composer, d52.b, this.secondaryLabel, false, false);
                } else {
                    composer.a0(-1843659004);
                }
                composer.p(false);
                // Without a confirm action (a show's season all watched) Cancel takes the focus.
                if (this.confirmLabel != null) {
                    composer.a0(-1843659007);
                    CardButtons.button(0, 8, choose(this.confirmLabel, this.onConfirm), composer, AsyncHelper.withFocusHandle(d52.b, this.focusRequester), this.confirmLabel, true, false);
                } else {
                    composer.a0(-1843659008);
                }
                composer.p(false);
                CardButtons.button(0, 8, choose("Cancel", this.onCancel), composer, this.confirmLabel != null ? d52.b : AsyncHelper.withFocusHandle(d52.b, this.focusRequester), "Cancel", false, false);
                if (this.extraLabel != null) {
                    composer.a0(-1843659005);
                    CardButtons.button(0, 8, choose(this.extraLabel, this.onExtra), composer, d52.b, this.extraLabel, false, false);
                } else {
                    composer.a0(-1843659006);
                }
                composer.p(false);
            });
        });
        return Unit.INSTANCE;
    }

    /** A button's click: the label to onSelect, then the action (either may be absent). */
    private o31 choose(String label, o31 action) {
        return () -> {
            if (this.onSelect != null) {
                this.onSelect.a(label);
            }
            if (action != null) {
                action.b();
            }
            return Unit.INSTANCE;
        };
    }
}
