/*
 * Sets up the app's one screen and keeps its window chrome in line with the settings. onCreate
 * installs crash reporting, preferences and the language first. It then runs five named start-up
 * steps in turn, each isolated so that a throw is logged and reported instead of ending start-up.
 * After that it fixes the orientation, installs a Compose host view and applies system-bar
 * visibility, which onWindowFocusChanged reapplies whenever focus returns. dispatchKeyEvent
 * watches vertical D-pad presses and publishes a fast-scroll flag in the shared Strings.fastScroll
 * field.
 */
package tv.oblazo.app;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;
import java.util.List;

import unnamed.ActivityTask;
import unnamed.AppLanguages;
import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import unnamed.CollectionRepository;
import unnamed.CollectionUtils;
import unnamed.ComposerUtils;
import unnamed.ContentLayout;
import unnamed.DecorTags;
import unnamed.FailureResult2;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerLegacy;
import unnamed.KeyActions;
import unnamed.KeyEventChecks;
import kotlin.Pair;
import unnamed.PlaybackMode;
import unnamed.ProblemReporter;
import unnamed.ProfileRowComposable;
import unnamed.RectFactory;
import unnamed.ResultChecks;
import unnamed.ResultUtils;
import unnamed.ResultWrapper;
import unnamed.Splitter;
import unnamed.StartupStep;
import unnamed.StringUtils;
import unnamed.Strings;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import unnamed.y40;

public final class MainActivity extends BaseActivity {
    public static final int STABILITY = 0;
    /**
     * Uptime in milliseconds of the last action-0 up/down key event. It starts at 0, so the first
     * press counts as fast only through key repeat or while uptime is still under 220 ms.
     */
    public long lastKeyTime;

    /**
     * The event is always passed on to the superclass, so the flag is a side channel and never
     * consumes a key.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // D-pad up/down: flag fast scrolling on key repeat or quick successive presses
        if (event.getKeyCode() == 19 || event.getKeyCode() == 20) {
            long now = SystemClock.uptimeMillis();
            if (event.getAction() == 0) {
                boolean fast = true;
                // A press is fast when it is an auto-repeat or comes under 220 ms after the
                // previous press. Presses at 1000 and 1150 ms leave a 150 ms gap and set the flag;
                // a next press at 1500 ms (a 350 ms gap, repeat count 0) clears it.
                if (event.getRepeatCount() <= 0 && now - this.lastKeyTime >= 220) {
                    fast = false;
                }
                Strings.fastScroll = fast;
                // Updated on every action-0 event, fast or not, so the gap is always measured from
                // the press just before.
                this.lastKeyTime = now;
            } else {
                // Any other action on these keys clears the flag, so scrolling is not left marked
                // as fast.
                Strings.fastScroll = false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public final void updateSystemBars() {
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        AppSettings settings = new AppSettings(this);
        // Reads ProfileRowComposable.touchLayout, so onCreate has to set that flag before calling
        // this method.
        boolean statusBarEnabled = ProfileRowComposable.touchLayout && settings.getShowStatusBar();
        // The status bar shows only when the touch layout is active, the user setting allows it
        // and RectFactory.activeCount is zero or less. If any one of these fails, it is hidden.
        boolean showStatusBar = statusBarEnabled && RectFactory.activeCount <= 0;
        KeyActions.setFitsWindows(window, false);
        Splitter splitter = new Splitter(decorView);
        // The SDK thresholds are tested from the highest down, so a device at level 33 gets the
        // API 30 controller and one at level 25 gets the legacy one.
        InsetsController insetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, splitter) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window, splitter) : Build.VERSION.SDK_INT >= 26 ? new InsetsControllerApi26(window, splitter) : new InsetsControllerLegacy(window, splitter);
        insetsController.setSwipeBehavior();
        // hide(2) runs on every call, whatever the status-bar choice; only the status bar follows
        // showStatusBar.
        insetsController.hide(2);
        if (showStatusBar) {
            insetsController.showStatusBars();
        } else {
            insetsController.hide(1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Reporting is set up first so that failures in later steps can be queued through
            // enqueueEvent; a failure in this setup is swallowed.
            ProblemReporter.init(this);
        } catch (Throwable ignored) {
        }
        try {
            Context applicationContext = getApplicationContext();
            AppUtils.prefs = applicationContext.getSharedPreferences("bad_matches", 0);
        } catch (Throwable ignored) {
        }
        Object languageResult;
        try {
            // Success yields Unit and failure yields a FailureResult2 holding the throwable.
            // exceptionOrNull then pulls the error back out for logging, the same pattern the step
            // loop uses.
            AppLanguages.apply(this, AppLanguages.findLanguage(this, (String) new AppSettings(this).language.getValue()));
            languageResult = Unit.INSTANCE;
        } catch (Throwable e) {
            languageResult = new FailureResult2(e);
        }
        Throwable languageError = ResultChecks.exceptionOrNull(languageResult);
        if (languageError != null) {
            Log.e("Startup", "language setup failed", languageError);
        }
        File cacheDir = getCacheDir();
        File tmdbDir = new File(cacheDir, "tmdb");
        tmdbDir.mkdirs();
        // The shared cache directory is set before the steps run. If the directory already exists,
        // mkdirs just returns false and nothing changes.
        CollectionRepository.cacheDir = tmdbDir;
        // Each pair holds the name used in logs and reports, plus a StartupStep chosen by its byte
        // code. The steps run in array order: channels, sports, scores, settings, dns.
        Pair[] steps = new Pair[5];
        steps[0] = new Pair("channels", new StartupStep(this, (byte) 5));
        steps[1] = new Pair("sports", new StartupStep(this, (byte) 6));
        steps[2] = new Pair("scores", new StartupStep(this, (byte) 7));
        steps[3] = new Pair("settings", new StartupStep(this, (byte) 8));
        steps[4] = new Pair("dns", new StartupStep(this, (byte) 9));
        // Each step runs on its own so that one failure does not stop the others
        for (Pair step : (List<Pair>) CollectionUtils.listOf(steps)) {
            String name = (String) step.getFirst();
            Function0 action = (Function0) step.getSecond();
            Object outcome;
            try {
                outcome = action.invoke();
            } catch (Throwable e) {
                outcome = new FailureResult2(e);
            }
            Throwable error = ResultChecks.exceptionOrNull(outcome);
            if (error != null) {
                Log.e("Startup", name + " setup failed", error);
                // The try keeps a failure inside the reporter from escaping the loop and skipping
                // the remaining steps.
                try {
                    String simpleName = error.getClass().getSimpleName();
                    String message = error.getMessage();
                    // A null message becomes empty, so the report never carries "null". The text
                    // looks like "dns: IOException: " followed by at most 160 characters of the
                    // message.
                    if (message == null) {
                        message = "";
                    }
                    ProblemReporter.enqueueEvent("crash", "startup", name + ": " + simpleName + ": " + StringUtils.take(message, 160));
                } catch (Throwable ignored) {
                }
            }
        }
        // ActivityTask runs on the main thread 4 seconds later, whether or not the steps
        // succeeded.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, (byte) 1), 4000L);
        View decorView = getWindow().getDecorView();
        View rootView = getWindow().getDecorView();
        decorView.setTag(R.id.aura_favorite, DecorTags.create(rootView, PlaybackMode.DEFAULT, this.viewState));
        ProfileRowComposable.touchLayout = new AppSettings(this).usesTouchLayout(this);
        // A touch layout requests orientation 10 when the smallest screen width is at least 600 dp
        // and 7 below that; a non-touch layout always requests 6.
        setRequestedOrientation(new AppSettings(this).usesTouchLayout(this) ? getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 10 : 7 : 6);
        ComposableLambdaImpl composeContent = ResultWrapper.content;
        ViewGroup.LayoutParams layoutParams = ContentLayout.defaultParams;
        View existingComposeView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        y40 composeView = existingComposeView instanceof y40 ? (y40) existingComposeView : null;
        // When the content frame's first child is already a y40, that view gets the new content in
        // place and no view is added. Otherwise a new one is built, the owners are registered and
        // the view is installed.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composeContent);
        } else {
            y40 newComposeView = new y40(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(composeContent);
            // Register this activity as the view tree owners where none is set yet
            View ownerView = getWindow().getDecorView();
            if (ResultUtils.findLifecycleOwner(ownerView) == null) {
                ownerView.setTag(2131165356, this);
            }
            if (KeyEventChecks.findViewModelStoreOwner(ownerView) == null) {
                ownerView.setTag(2131165360, this);
            }
            if (ComposerUtils.findSavedStateOwner(ownerView) == null) {
                ownerView.setTag(2131165359, this);
            }
            setContentView(newComposeView, layoutParams);
        }
        getWindow().setBackgroundDrawable(null);
        // Called last, so the touch-layout flag and the window content are in place when bar
        // visibility is decided.
        updateSystemBars();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus triggers a refresh; losing focus leaves the bars as they are.
        if (hasFocus) {
            updateSystemBars();
        }
    }
}
