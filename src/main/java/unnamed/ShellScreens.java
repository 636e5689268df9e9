package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.RecomposeScope;
import java.util.List;
import java.util.Random;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app shell's own small screens and pieces (ContentLambda2 kind 1 calls them under
 * the shrunk facade names given on each): maintenance, the recovery code after sign-up, the start
 * box, the snow over the screens, the root back handler, and AndroidView.
 */
public final class ShellScreens {
    private ShellScreens() {
    }

    /**
     * ce4.n: the maintenance screen that replaces every screen while the remote config names a
     * maintenance message (FeatureFlags2.maintenanceState): ScreenLambda kind 2 (the first commit's
     * animated screen: a "MAINTENANCE" badge, "We'll be right back", the message, "Comes back by
     * itself when it's done" and, on a wide screen, the marks at the top and a footer) in a
     * BoxWithConstraints over black. Its animated states are held here: the card's alpha breathes
     * between 0.6 and 1 (3 s), the status dot's between 0.3 and 1 (1.2 s); the footer shows the
     * app's version ("Version 1.0.40 (41)", as the update screen words it).
     */
    public static void maintenance(Composer composer, int changed) {
        composer.startReplaceGroup(-1040162327);
        String message = (String) FeatureFlags2.maintenanceState.getValue();
        androidx.compose.animation.core.InfiniteTransition transition = MixedUtils.rememberInfiniteTransition("maintenance", composer, 6);
        androidx.compose.runtime.State cardAlpha = MixedUtils.animateFloat(transition, 0.6F, 1.0F,
                InfiniteSpecs.repeatForever(androidx.compose.animation.core.AnimationSpecKt.tween(3000, 0, androidx.compose.animation.core.EasingKt.getLinearEasing()),
                        androidx.compose.animation.core.RepeatMode.Reverse), "card", composer, 0, 0);
        androidx.compose.runtime.State heroAlpha = MixedUtils.animateFloat(transition, 0.3F, 1.0F,
                InfiniteSpecs.repeatForever(androidx.compose.animation.core.AnimationSpecKt.tween(1200, 0, androidx.compose.animation.core.EasingKt.getLinearEasing()),
                        androidx.compose.animation.core.RepeatMode.Reverse), "dot", composer, 0, 0);
        Object status = composer.rememberedValue();
        if (status == Composer.Companion.getEmpty()) {
            status = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(versionText((Context) composer.consume(CompositionLocals.localContext)),
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(status);
        }
        ScreenLambda content = new ScreenLambda(cardAlpha, (androidx.compose.runtime.MutableState) status, message != null ? message : "", heroAlpha);
        MediaUtils2.LoadingIndicator(hm1.u(bg3.c, a00.b, er.o), BiasAlignment.TOP_START,
                new androidx.compose.runtime.internal.ComposableLambdaImpl(-1040162328, true, content), composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** "Version <name> (<code>)" of the installed app, or "" when the package manager has no entry. */
    static String versionText(Context context) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return "Version " + info.versionName + " (" + info.getLongVersionCode() + ")";
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * gm1.o: the recovery code the server gave at sign-up (AccountRepository.h()), shown until the
     * user confirms with "Done", which clears it; the shell then goes on to the profiles. The rows
     * the shell hands over (the catalogue's items) are not shown here.
     */
    public static void recoveryCode(final AccountRepository account, List rows, Composer composer, int changed) {
        composer.startReplaceGroup(-1040161009);
        // The shell reads the code (a StateFlow, not snapshot state) in its own scope: the scope is
        // invalidated when the code is cleared so that the shell recomposes.
        final RecomposeScope shellScope = composer.getRecomposeScope();
        final String code = account.h();
        final x41 c = x41.wrap(composer);
        final long white = a00.c;
        DetailNodes.box(c, hm1.u(bg3.c, a00.b, er.o), () -> DetailNodes.column(c, yr.a.a(p60.Q(d52.b, 48.0F), p6.p), 16.0F, () -> {
            DetailNodes.text(c, "Your recovery code", null, white, 28, true, 2);
            DetailNodes.text(c, code != null ? code : "", null, AppColors.accent, 36, true, 2);
            Transform button = fn2.I(hm1.u(p60.Q(d52.b, 4.0F), AppColors.surfaceVariant, er.o), () -> {
                account.getRecoveryFlow().setValue(null);
                if (shellScope != null) {
                    shellScope.invalidate();
                }
                return Unit.INSTANCE;
            }, c);
            DetailNodes.box(c, button, () -> DetailNodes.text(c, "Done", p60.Q(d52.b, 12.0F), white, 18, true, 1));
        }));
        composer.endReplaceGroup();
    }

    /** gm1.b: the start box ("Starting…" on black) while the account gets ready; the rows are not shown. */
    public static void starting(AccountRepository account, List rows, Composer composer, int changed) {
        composer.startReplaceGroup(-1040160241);
        final x41 c = x41.wrap(composer);
        DetailNodes.box(c, hm1.u(bg3.c, a00.b, er.o), () -> et2.b(yr.a.a(d52.b, p6.p), "Starting\u2026", c, 0, 0));
        composer.endReplaceGroup();
    }

    /** Snowflakes: start position (0..1), radius (px), fall speed (screens per cycle), drift. */
    private static final float[][] FLAKES = new float[90][];

    static {
        Random random = new Random(20131224L);
        for (int i = 0; i < FLAKES.length; i++) {
            FLAKES[i] = new float[]{random.nextFloat(), random.nextFloat(), 1.5F + random.nextFloat() * 3.0F,
                    1.0F + random.nextFloat() * 2.0F, 6.0F + random.nextFloat() * 18.0F, random.nextFloat() * 6.2831855F};
        }
    }

    /**
     * jl1.l: the snow over the screens (settings' snow switch): flakes fall down the whole modifier's
     * area over and over (one cycle in 20 s), each at its own speed, swaying a little.
     */
    public static void snow(Transform modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1040159473);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        final androidx.compose.runtime.MutableState clock = (androidx.compose.runtime.MutableState) remembered;
        androidx.compose.runtime.EffectsKt.LaunchedEffect(Unit.INSTANCE, new SnowClock(clock, null), composer, 6);
        final float progress = ((Number) clock.getValue()).floatValue();
        ProfileConstants.canvas(0, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object scope) {
                ContentDrawer drawer = (ContentDrawer) scope;
                Canvas canvas = drawer.getCanvas();
                long size = drawer.getSize();
                float width = Float.intBitsToFloat((int) (size >>> 32));
                float height = Float.intBitsToFloat((int) size);
                if (canvas == null || width <= 0.0F || height <= 0.0F) {
                    return Unit.INSTANCE;
                }
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(0xCCFFFFFF);
                for (float[] flake : FLAKES) {
                    float fall = (flake[1] + progress * flake[3]) % 1.0F;
                    float x = flake[0] * width + (float) Math.sin(progress * 6.2831855F * flake[3] + flake[5]) * flake[4];
                    canvas.drawCircle(x, fall * height, flake[2], paint);
                }
                return Unit.INSTANCE;
            }
        }, composer, modifier);
        composer.endReplaceGroup();
    }

    /** The snow's clock: every frame, the cycle position (0..1, 20 s per cycle) goes into the state. */
    static final class SnowClock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final androidx.compose.runtime.MutableState clock;
        int label;

        SnowClock(androidx.compose.runtime.MutableState clock, kotlin.coroutines.Continuation completion) {
            super(2, completion);
            this.clock = clock;
        }

        @Override
        public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
            return new SnowClock(this.clock, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((SnowClock) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            final androidx.compose.runtime.MutableState state = this.clock;
            while (true) {
                this.label = 1;
                Object frame = androidx.compose.runtime.MonotonicFrameClockKt.withFrameMillis((Function1) millis -> {
                    state.setValue((((Long) millis) % 20000L) / 20000.0F);
                    return Unit.INSTANCE;
                }, this);
                if (frame == suspended) {
                    return suspended;
                }
            }
        }
    }

    /**
     * ar.f: back on the first screen (the shell enables it only while its back stack holds one
     * screen): the app's task goes to the background instead of the activity finishing, so the app
     * comes back where it was.
     */
    public static void rootBack(boolean enabled, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        jf2.c(enabled && activity != null, () -> {
            activity.moveTaskToBack(true);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /**
     * jf2.b: AndroidView(factory, modifier, update): the view is made once from the context by the
     * factory and put into the hosting view while this is in the composition (the tree has no
     * layout node that places an Android view inside its parent's bounds, so the view fills the
     * host); the update block runs on it after each composition; the modifier's box keeps its space.
     */
    public static void androidView(final q31 factory, Transform modifier, final q31 update, Composer composer, int changed) {
        composer.startReplaceGroup(-1040158705);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = factory.invoke(context);
            composer.updateRememberedValue(remembered);
        }
        final View view = (View) remembered;
        final Object host = composer.consume(CompositionLocals.localView);
        hm1.e(view, (Function1) scope -> {
            if (host instanceof ViewGroup) {
                ((ViewGroup) host).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return (DisposableEffectResult) () -> {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            };
        }, composer);
        if (update != null) {
            Strings.sideEffect(() -> {
                update.invoke(view);
                return Unit.INSTANCE;
            }, composer);
        }
        ContentScaleKt.box(modifier != null ? modifier : d52.b, composer, 0);
        composer.endReplaceGroup();
    }
}
