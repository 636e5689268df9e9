/*
 * Drives pieces that the app shell starts, under Robolectric with the main looper advanced by
 * hand. The navigation sound player writes two WAV files into the cache and loads them, the
 * account repository's effects are run directly, and AnimatedVisibility is composed into a host
 * view and stepped frame by frame. The frames helper sends snapshot apply notifications before
 * each 16 ms of looper time, so that state set by the test reaches composition. The shown helper
 * measures and lays out the host and counts the root's children, which is how the test tells
 * whether the animated content is present.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app shell's jobs: the navigation sounds, the account effects the shell
 * launches (session readiness, presence while the app is started), and AnimatedVisibility (the
 * idle and loading overlays).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppShellTest {

    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // Sends the pending global snapshot changes to observers, so a value set from the test
            // schedules recomposition before the looper runs.
            Snapshot.Companion.sendApplyNotifications();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void navSoundsAreTwoShortTonesLoadedIntoASoundPool() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NavSoundPlayer player = new NavSoundPlayer(context);
        File select = new File(context.getCacheDir(), "nav_select.wav");
        File tick = new File(context.getCacheDir(), "nav_tick.wav");
        // For the select sound, 44100 * 45 / 1000 truncates to 1984 samples, so the file is 44 +
        // 3968 = 4012 bytes.
        byte[] data = Files.readAllBytes(select.toPath());
        assertEquals("RIFF", new String(data, 0, 4, "US-ASCII"));
        assertEquals("WAVEfmt ", new String(data, 8, 8, "US-ASCII"));
        // 45 ms of 44.1 kHz mono 16-bit samples after the 44-byte header.
        assertEquals(44 + 44100 * 45 / 1000 * 2, data.length);
        // The tick is 18 ms long: 793 samples, so the file is 44 + 1586 = 1630 bytes.
        assertEquals(44 + 44100 * 18 / 1000 * 2, tick.length());
        // Each file was loaded, giving two distinct non-zero pool ids.
        assertTrue(player.selectSoundId != 0);
        assertTrue(player.tickSoundId != 0);
        assertTrue(player.selectSoundId != player.tickSoundId);
        player.release();
    }

    @Test
    public void accountEffectMakesTheShellReadyWithoutASession() throws Exception {
        AccountRepository account = new AccountRepository(RuntimeEnvironment.getApplication());
        assertFalse(account.g.getValue());
        // runBlocking runs the effect to completion on this thread before the state is checked.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new o4(account, null, (byte) 4).invoke(scope, continuation));
        // No stored session: the config is asked for, then the shell's readiness state is up.
        assertTrue(account.g.getValue());
    }

    @Test
    public void accountWatchesPresenceOnlyWhileTheAppIsStarted() {
        AccountRepository account = new AccountRepository(RuntimeEnvironment.getApplication());
        LifecycleRegistry lifecycle = new LifecycleRegistry(() -> null, false);
        // The lifecycle is moved to CREATED before the effect registers, so the effect starts in a
        // not-yet-started state.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        DisposableEffectResult result = (DisposableEffectResult) new ju1(lifecycle, account, (byte) 16).a(null);
        // While the lifecycle is only CREATED, no watch job exists.
        assertNull(account.getWatchJob());
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        assertNotNull(account.getWatchJob());
        assertTrue(account.getWatchJob().isActive());
        // ON_STOP cancels the job but keeps it, so the same job now reads as cancelled.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        assertTrue(account.getWatchJob().isCancelled());
        // Disposing the effect removes its observer, leaving the registry with none.
        result.dispose();
        assertEquals(0, lifecycle.getObserverCount());
    }

    /**
     * Measuring at most 300 px each way and then laying out brings the layout tree up to date. The
     * root then has 1 child while the box is shown and 0 once it is removed.
     */
    private static int shown(y40 host) {
        AndroidComposeView owner = host.owner;
        owner.measure(android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.AT_MOST),
                android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.AT_MOST));
        owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        return owner.root.children.size();
    }

    @Test
    public void animatedVisibilityRemovesContentAfterItsExitAndBringsItBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // Counts how often the content lambda runs, so a rise tells a fresh composition apart from
        // one that was kept.
        final int[] composed = new int[1];
        final Function3 content = new ComposableLambdaImpl(1, true, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            composed[0]++;
            ContentScaleKt.box(SizeModifiers.size(d52.b, 10.0F), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        y40 host = new y40(activity);
        host.setContent((Function2) new ComposableLambdaImpl(2, true, (Function2<Object, Object, Object>) (composer, changed) -> {
            // The visibility value is read inside composition, so setting it later recomposes this
            // call. The 300 ms linear tween times the exit.
            r8.b(visible.getValue(), null, null, zr0.c(AnimationSpecKt.tween(300, 0, androidx.compose.animation.core.EasingKt.getLinearEasing()), 2), null, content, (Composer) composer, 0, 2 | 4 | 16);
            return Unit.INSTANCE;
        }));
        activity.setContentView(host);
        shadowOf(Looper.getMainLooper()).idle();
        frames(3);
        assertEquals(1, shown(host));
        assertTrue(composed[0] > 0);
        visible.setValue(Boolean.FALSE);
        // Forty frames of 16 ms add up to 640 ms, well past the 300 ms tween.
        frames(40);
        // The 300 ms fade has run: the content is gone.
        assertEquals(0, shown(host));
        // The count is taken before the content is shown again, so a higher count later proves it
        // was composed anew.
        int before = composed[0];
        visible.setValue(Boolean.TRUE);
        frames(40);
        // Shown again: the box is back and its content composed anew.
        assertEquals(1, shown(host));
        assertTrue(composed[0] > before);
    }
}
