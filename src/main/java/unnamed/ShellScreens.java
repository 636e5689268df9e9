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
 * (screens-a) The app shell's own small screens and pieces (ContentLambda2 kind 1 calls them under
 * the shrunk facade names given on each): maintenance, the recovery code after sign-up, the start
 * box, the snow over the screens, the root back handler, and AndroidView.
 */
public final class ShellScreens {
    private ShellScreens() {
    }

    /**
     * ce4.n: the maintenance screen that replaces every screen while the remote config names a
     * maintenance message (FeatureFlags2.maintenanceState): a "MAINTENANCE" badge, "We'll be right
     * back", the message and "Comes back by itself when it's done", centred on black. (ScreenLambda
     * kind 2 is the animated version of the same screen; it waits on its file.)
     */
    public static void maintenance(Composer composer, int changed) {
        composer.startReplaceGroup(-1040162327);
        final String message = (String) FeatureFlags2.maintenanceState.getValue();
        final x41 c = x41.wrap(composer);
        final long white = a00.c;
        DetailNodes.box(c, hm1.u(bg3.c, a00.b, er.o), () -> DetailNodes.column(c, yr.a.a(p60.Q(d52.b, 48.0F), p6.p), 16.0F, () -> {
            DetailNodes.text(c, "MAINTENANCE", null, AppColors.accent, 14, true, 1);
            DetailNodes.text(c, "We'll be right back", null, white, 48, true, 2);
            if (message != null) {
                DetailNodes.text(c, message, null, a00.c(0.7F, white), 22, false, 6);
            }
            DetailNodes.text(c, "Comes back by itself when it's done", null, a00.c(0.62F, white), 15, false, 2);
        }));
        composer.endReplaceGroup();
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
