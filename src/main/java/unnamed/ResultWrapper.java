package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Static members that R8 merged from several parts; MainActivity uses `content`, the composable the
 * root view shows. Other users append their members.
 */
public final class ResultWrapper {
    /**
     * The app: reads the Context, remembers one AppSettings for it, and composes the app shell
     * (ContentLambda2 kind 1: catalog, updater, remote config, account, profiles, back stack and
     * overlays) with both.
     */
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-1004431839, false, new Function2() {
        @Override
        public Object invoke(Object p1, Object p2) {
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
                boolean contextChanged = composer.changed(context);
                Object settings = composer.rememberedValue();
                if (contextChanged || settings == ComposerDefaults.EMPTY) {
                    settings = new AppSettings(context);
                    composer.updateRememberedValue(settings);
                }
                new ContentLambda2(settings, context, (byte) 1).invoke(composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });

    private ResultWrapper() {
    }
}
