package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged static facade (shared: append one member per insert). l = Compose's
 * Dialog(onDismissRequest, properties, content): the content is composed, as a child of this
 * composition, in a ComposeView inside a platform dialog window that is shown while the Dialog is
 * in the composition; back or a touch outside calls onDismissRequest (the latest one given).
 * Properties (null = defaults) are not read.
 */
public final class ce4 {
    public static void l(Function0 onDismissRequest, Object properties, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2060113364);
        View view = (View) composer.consume(CompositionLocals.localView);
        CompositionContext parent = ComposablesKt.rememberCompositionContext(composer, 0);
        State currentContent = SnapshotStateKt.rememberUpdatedState(content, composer, 0);
        State currentDismiss = SnapshotStateKt.rememberUpdatedState(onDismissRequest, composer, 0);
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = new DialogHost(view.getContext(), parent, currentContent, currentDismiss);
            composer.updateRememberedValue(slot);
        }
        final DialogHost host = (DialogHost) slot;
        EffectsKt.DisposableEffect(host, scope -> {
            host.show();
            return (DisposableEffectResult) host::close;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    /** The dialog window: a ComposeView (y40) whose content is the Dialog's latest content. */
    public static final class DialogHost extends Dialog {
        public final y40 view;
        public final State currentDismiss;

        public DialogHost(Context context, CompositionContext parent, final State currentContent, State currentDismiss) {
            super(context);
            this.currentDismiss = currentDismiss;
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.view = new y40(context);
            this.view.setParentCompositionContext(parent);
            this.view.setContent((Function2) (c, flags) -> {
                ((Function2) currentContent.getValue()).invoke(c, 0);
                return Unit.INSTANCE;
            });
            setContentView(this.view);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            setCanceledOnTouchOutside(true);
        }

        /** Back or a touch outside: asks the caller to dismiss; the window stays until the Dialog leaves the composition. */
        @Override
        public void cancel() {
            ((Function0) this.currentDismiss.getValue()).invoke();
        }

        /** Leaves the composition: the window goes and the content's composition is disposed. */
        public void close() {
            dismiss();
            this.view.disposeComposition();
        }
    }

    private ce4() {
    }

    /** Modifier.border(width dp, color, shape) (BorderModifiers.border). */
    public static Transform A(Transform modifier, float width, long color, BasicShape shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }

    /** A date as the account's expiry label shows it (DateFormats.format, medium localized). */
    public static String M(java.time.LocalDate date) {
        return DateFormats.format(date);
    }

    /** The app shell's maintenance screen (ShellScreens.maintenance). */
    public static void n(Composer composer, int changed) {
        ShellScreens.maintenance(composer, changed);
    }

    /** A container (ContentLambda2 kind 5 restarts it; no caller in the tree): the content in a Box with the modifier. */
    public static void m(Transform modifier, final Function2 content, final Composer composer, int changed) {
        DetailNodes.box(x41.wrap(composer), modifier, () -> content.invoke(composer, 0));
    }

    /** Two lines (ContentLambda2 kind 17 restarts it; no caller in the tree): the first text over the second, muted. */
    public static void t(final String first, final String second, Composer composer, int changed) {
        final x41 c = x41.wrap(composer);
        DetailNodes.column(c, d52.b, 4.0F, () -> {
            DetailNodes.text(c, first, null, a00.c, 18, true, 2);
            DetailNodes.text(c, second, null, AppColors.textSecondary, 14, false, 3);
        });
    }

    /** A pick list (ContentLambda2 kind 18 restarts it; no caller in the tree): one row per item, a click hands the item to onSelect. */
    public static void u(final java.util.List items, final kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed) {
        final x41 c = x41.wrap(composer);
        DetailNodes.column(c, d52.b, 8.0F, () -> {
            for (int i = 0; i < items.size(); i++) {
                final Object item = items.get(i);
                c.a0(i);
                AppComposablesKt.settingsRow(String.valueOf(item), null, () -> {
                    onSelect.invoke(item);
                    return Unit.INSTANCE;
                }, c, 0);
                c.p(false);
            }
        });
    }
}
