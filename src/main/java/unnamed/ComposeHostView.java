/*
 * Hosts one composable body kept in a mutable state and draws it when composed. setContent stores
 * the body, allows a composition to be created on attach, and calls e() right away if the view is
 * already attached or already has a compose view context. Content reads the state and renders the
 * body through its h method, or emits an empty group while the state holds null. After rendering,
 * it stores a HostRestart in the composer's restart scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import tv.oblazo.app.MainActivity;

public final class ComposeHostView extends ComposeViewBase {
    /**
     * Starts from MovieJson.x(null), so Content draws nothing until setContent supplies a body.
     */
    public final MutableState content;
    /**
     * False until the first setContent call, and read back by
     * getShouldCreateCompositionOnAttachedToWindow.
     */
    public boolean shouldCreateComposition;

    public ComposeHostView(MainActivity mainActivity) {
        super(mainActivity);
        this.content = MovieJson.x(null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void Content(Composer c, int i) {
        x41 composer = x41.wrap(c);
        composer.b0(420213850);
        // Uses 4 when composer.h(this) is true and 2 otherwise, OR-ed with i; rendering is skipped
        // through U() when R returns false.
        int changed = (composer.h(this) ? 4 : 2) | i;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            e41 body = (e41) this.content.getValue();
            if (body == null) {
                composer.a0(-1238823553);
            } else {
                composer.a0(98585282);
                body.h(composer, 0);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        // If a restart scope exists, its d field gets a HostRestart holding this view and the
        // incoming i.
        fz2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new HostRestart(this, i);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(e41 body) {
        this.shouldCreateComposition = true;
        this.content.setValue(body);
        // Outside these two cases nothing is built yet, because shouldCreateComposition is now
        // true and creation waits for attach.
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            e();
        }
    }
}
