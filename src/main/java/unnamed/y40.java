/*
 * Holds composable content in snapshot state and draws it from Content. setContent stores the
 * body, marks that a composition should be created on attach, and calls e() when the view is
 * already attached or has a compose view context. Content reads that state, so a later setContent
 * recomposes it, and it skips to the group end when nothing changed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The host view that MainActivity puts into its window (Compose's ComposeView): setContent gives
 * it the composable content; the composition is made on attach (or at once when already attached
 * or given a parent context) and shows the content, recomposing when it changes.
 */
public class y40 extends ComposeViewBase {
    /**
     * Starts null, so Content draws nothing until setContent runs; the structural equality policy
     * means storing an equal body does not invalidate readers.
     */
    public final MutableState content = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Stays false until the first setContent; the base class reads it through
     * getShouldCreateCompositionOnAttachedToWindow.
     */
    public boolean shouldCreateComposition;

    public y40(Context context) {
        super(context);
    }

    @Override
    public final void Content(Composer composer, final int changed) {
        composer.startRestartGroup(420213850);
        // Bit 4 if this view changed since the last composition, else 2. With changed 0 and an
        // unchanged view, dirty is 2, so (dirty & 3) == 2 and the body may be skipped.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Function2 body = (Function2) this.content.getValue();
            // Distinct keys for the null and non-null branches keep their slots apart.
            composer.startReplaceGroup(body == null ? -1238823553 : 98585282);
            if (body != null) {
                body.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer again, Integer ignored) {
                    // Or-ing in bit 1 forces the body to run when the scope restarts.
                    Content(again, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return y40.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(Function2 body) {
        this.shouldCreateComposition = true;
        this.content.setValue(body);
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            e();
        }
    }
}
