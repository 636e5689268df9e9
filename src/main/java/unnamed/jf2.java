package unnamed;

import java.util.Map;

import kotlin.collections.Grouping;
import kotlin.collections.GroupingKt;

/** R8-merged static facade (shared: append): p(grouping) = Grouping.eachCount(), a map of key -> count in first-seen order. */
public final class jf2 {
    public static Map p(Grouping grouping) {
        return GroupingKt.eachCount(grouping);
    }

    private jf2() {
    }

    /**
     * activity-compose's BackHandler(enabled, onBack): while it is in the composition and
     * enabled, the activity's back press calls onBack (the latest one given) instead of the default.
     * The callback is added to the BaseActivity's BackPressDispatcher found from LocalContext.
     */
    public static void c(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new BackCallback(enabled);
            composer.updateRememberedValue(remembered);
        }
        final BackCallback callback = (BackCallback) remembered;
        final boolean isEnabled = (defaults & 1) != 0 || enabled;
        final kotlin.jvm.functions.Function0 handler = onBack;
        Strings.sideEffect(new kotlin.jvm.functions.Function0<Object>() {
            @Override
            public Object invoke() {
                callback.onBack = handler;
                callback.setEnabled(isEnabled);
                return kotlin.Unit.INSTANCE;
            }
        }, composer);
        android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.localContext);
        while (context instanceof android.content.ContextWrapper && !(context instanceof BaseActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        final BackPressDispatcher dispatcher = context instanceof BaseActivity ? ((BaseActivity) context).getOnBackPressedDispatcher() : null;
        Strings.disposableEffect(dispatcher, new kotlin.jvm.functions.Function1<Object, Object>() {
            @Override
            public Object invoke(Object scope) {
                if (dispatcher != null) {
                    dispatcher.addCallback(callback);
                }
                return new androidx.compose.runtime.DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        callback.remove();
                    }
                };
            }
        }, composer);
    }

    /** BackHandler's callback: runs the latest onBack. */
    /** AndroidView(factory, modifier, update) (ShellScreens.androidView). */
    public static void b(q31 factory, Transform modifier, q31 update, androidx.compose.runtime.Composer composer, int changed) {
        ShellScreens.androidView(factory, modifier, update, composer, changed);
    }

    public static final class BackCallback extends BackPressCallback {
        public kotlin.jvm.functions.Function0 onBack;

        public BackCallback(boolean enabled) {
            super(enabled);
        }

        @Override
        public void handleOnBackPressed() {
            if (this.onBack != null) {
                this.onBack.invoke();
            }
        }
    }
}
