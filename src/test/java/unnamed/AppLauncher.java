package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;
import tv.oblazo.app.MainActivity;

/**
 * The program's start: MainActivity in its host (Robolectric) as a TV (the leanback feature,
 * 1920x1080 at xhdpi, not in touch mode), with the stand-in server up, driven by a key script.
 * After each step it prints the texts on screen and what holds the focus, and saves a screenshot
 * under target/launcher/. Run by `mvn test -Dtest=AppLauncher -Dkeys="DOWN RIGHT OK wait:3"`
 * (or `-Dkeys.file=script.txt`; `-Dphone=true` runs it as a phone). Steps: UP DOWN LEFT RIGHT OK
 * BACK MENU, `text:words` (typed key events), `wait:seconds`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    MainActivity activity;
    private ActivityController<MainActivity> controller;
    private final File out = new File("target/launcher");
    /** How long the app runs after a key is let go before the next step (tests that wait for what they check take less). */
    long keySettleMillis = Long.getLong("keySettle", 1500);

    @Test
    public void run() throws Exception {
        String script = System.getProperty("keys", "");
        String file = System.getProperty("keys.file");
        if (file != null) {
            script = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
        }
        start(Boolean.getBoolean("phone"));
        out.mkdirs();
        int step = 0;
        show(step++, "start");
        for (String token : script.trim().split("\\s+")) {
            if (!token.isEmpty()) {
                step(token);
                show(step++, token);
            }
        }
        stop();
    }

    /** Starts MainActivity as a TV (or a phone) with the stand-in server up, and lets it settle. */
    void start(boolean phone) throws Exception {
        start(phone, Long.getLong("settle", 4000));
    }

    /** Starts the app and lets it run settleMillis before the first step. */
    void start(boolean phone, long settleMillis) throws Exception {
        // The native graphics' JNI class references are made here, on the main thread: made first
        // by an image decode on a loader's thread they fail ("Class not found: java/nio/FloatBuffer").
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap probe = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        probe.compress(Bitmap.CompressFormat.PNG, 100, png);
        probe.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(16));
        android.graphics.BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        StandInServer.start();
        // An exception nothing catches is shown (the app's crash recorder hands it on to this handler).
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.software.leanback", !phone);
        // The device is online: its active network reaches the internet (the stand-in server).
        android.net.ConnectivityManager manager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        Instrumentation instrumentation = (Instrumentation) Class.forName("androidx.test.platform.app.InstrumentationRegistry")
                .getMethod("getInstrumentation").invoke(null);
        instrumentation.setInTouchMode(phone);
        // Frames come at the display's pace as the clock runs, not back to back with the clock
        // pushed forward by each frame.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.setup().get();
        idle(settleMillis);
    }

    /** Ends the activity, as leaving the app does (its preferences stay for a next start). */
    void stop() {
        controller.pause().stop().destroy();
    }

    /** Leaves the app (the activity ends) and starts it again. */
    void restart() throws Exception {
        stop();
        start(false);
    }

    /** One step of a key script: a key's name, hold:key, text:words or wait:seconds. */
    void step(String token) {
        if (token.startsWith("wait:")) {
            idle((long) (Double.parseDouble(token.substring(5)) * 1000));
        } else if (token.startsWith("text:")) {
            KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
                    .getEvents(token.substring(5).replace('_', ' ').toCharArray());
            for (KeyEvent event : events) {
                activity.dispatchKeyEvent(event);
                idle(100);
            }
            idle(1500);
        } else if (token.startsWith("hold:")) {
            // The key held down (repeats 0 to 9), then let go.
            int code = keyCode(token.substring(5));
            long down = SystemClock.uptimeMillis();
            for (int repeat = 0; repeat <= 9; repeat++) {
                activity.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, repeat));
                idle(50);
            }
            activity.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
            idle(1000);
        } else {
            press(keyCode(token));
        }
    }

    private static int keyCode(String name) {
        return KeyEvent.keyCodeFromString("KEYCODE_" + (name.equals("OK") ? "DPAD_CENTER"
                : name.matches("UP|DOWN|LEFT|RIGHT") ? "DPAD_" + name : name));
    }

    /** The compose host's view in the activity's content. */
    AndroidComposeView owner() {
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof y40) {
                return ((y40) content.getChildAt(i)).owner;
            }
        }
        return null;
    }

    /** The dialog window showing over the activity (a Compose Dialog: it takes the keys), or null. */
    AndroidComposeView dialogOwner() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog instanceof ce4.DialogHost && dialog.isShowing() ? ((ce4.DialogHost) dialog).view.owner : null;
    }

    /** The texts on screen, in layout order (a showing dialog's last). */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        ScreenTestKit.texts(owner().root, texts);
        if (dialogOwner() != null) {
            ScreenTestKit.texts(dialogOwner().root, texts);
        }
        return texts;
    }

    /** The texts inside the element that holds the focus, or null when nothing does. */
    List<String> focusedTexts() {
        FocusTarget focused = (dialogOwner() != null ? dialogOwner() : owner()).focusOwner.focused;
        if (!(focused instanceof FocusTargetNode) || ((FocusTargetNode) focused).layoutNode == null) {
            return null;
        }
        List<String> inside = new ArrayList<>();
        ScreenTestKit.texts(((FocusTargetNode) focused).layoutNode, inside);
        return inside;
    }

    /** Runs the app until the condition holds (looked at every 100 ms), for at most maxMillis; whether it held. */
    boolean waitFor(java.util.function.BooleanSupplier condition, long maxMillis) {
        for (long done = 0; !condition.getAsBoolean(); done += 100) {
            if (done >= maxMillis) {
                return false;
            }
            idle(100);
        }
        return true;
    }

    void press(int code) {
        android.app.Dialog dialog = dialogOwner() != null ? org.robolectric.shadows.ShadowDialog.getLatestDialog() : null;
        android.view.Window.Callback target = dialog != null ? dialog : activity;
        target.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 0));
        idle(150);
        target.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
        idle(keySettleMillis);
    }

    /** Runs the main looper for the time, in real time too, since the stand-in server answers on other threads. */
    void idle(long millis) {
        for (long done = 0; done < millis; done += 100) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (NullPointerException e) {
                // Robolectric's recreate ends by giving the new window the focus, which needs a view root this host's
                // window lacks: the new activity is set up by then (created, resumed, visible), as after a start.
                if (!String.valueOf(java.util.Arrays.asList(e.getStackTrace())).contains("windowFocusChanged")) {
                    throw e;
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
        // A recreated activity (Activity.recreate, as the Interface setting does) is the one on screen.
        activity = controller.get();
    }

    private void show(int step, String token) throws Exception {
        View decor = activity.getWindow().getDecorView();
        StringBuilder report = new StringBuilder("== step " + step + ": " + token + " (" + SystemClock.uptimeMillis() + " ms)\n");
        report.append("texts: ").append(texts()).append('\n');
        FocusTarget focused = (dialogOwner() != null ? dialogOwner() : owner()).focusOwner.focused;
        report.append("focus: ").append(focused == null ? "nothing" : focusedTexts() + " at " + focused.focusBounds()).append('\n');
        if (Boolean.getBoolean("tree")) {
            dump(owner().root, "", report);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogOwner() != null) {
            View window = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File png = new File(out, String.format("step-%02d.png", step));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        report.append("screenshot: ").append(png.getPath()).append('\n');
        System.out.print(report);
    }

    private static void dump(ComposerEventKey node, String indent, StringBuilder out) {
        List<String> own = new ArrayList<>();
        StringBuilder mods = new StringBuilder();
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            mods.append(m.getClass().getSimpleName()).append(' ');
            if (m instanceof PainterNode) {
                mods.append("<").append(((PainterNode) m).painterState.D.getValue()).append(" ").append(((PainterNode) m).painterState.A).append("> ");
            }
            if (m instanceof TextNode) {
                own.add(String.valueOf(((TextNode) m).text));
            }
        }
        long p = node.isPlaced() ? node.positionInRoot() : 0;
        out.append(indent).append(node.measurePolicy.getClass().getName().replace("unnamed.", "")).append(" @").append((int) (p >> 32)).append(',').append((int) p)
                .append(' ').append(node.getWidth()).append('x').append(node.getHeight()).append(' ').append(own).append(" {").append(mods).append("}\n");
        if (indent.length() < 80) {
            for (ComposerEventKey child : node.children) {
                dump(child, indent + " ", out);
            }
        }
    }
}
