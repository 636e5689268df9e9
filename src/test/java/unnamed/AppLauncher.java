package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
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
    private MainActivity activity;
    private final File out = new File("target/launcher");

    @Test
    public void run() throws Exception {
        String script = System.getProperty("keys", "");
        String file = System.getProperty("keys.file");
        if (file != null) {
            script = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
        }
        boolean phone = Boolean.getBoolean("phone");
        StandInServer.start();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.software.leanback", !phone);
        Instrumentation instrumentation = (Instrumentation) Class.forName("androidx.test.platform.app.InstrumentationRegistry")
                .getMethod("getInstrumentation").invoke(null);
        instrumentation.setInTouchMode(phone);
        out.mkdirs();
        // Frames come at the display's pace as the clock runs, not back to back with the clock
        // pushed forward by each frame.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.setup().get();
        idle(4000);
        int step = 0;
        show(step++, "start");
        for (String token : script.trim().split("\\s+")) {
            if (token.isEmpty()) {
                continue;
            }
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
            } else {
                press(KeyEvent.keyCodeFromString("KEYCODE_" + (token.equals("OK") ? "DPAD_CENTER"
                        : token.matches("UP|DOWN|LEFT|RIGHT") ? "DPAD_" + token : token)));
            }
            show(step++, token);
        }
        controller.pause().stop().destroy();
    }

    private void press(int code) {
        activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 0));
        idle(150);
        activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
        idle(1500);
    }

    /** Runs the main looper for the time, in real time too, since the stand-in server answers on other threads. */
    private void idle(long millis) {
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void show(int step, String token) throws Exception {
        View decor = activity.getWindow().getDecorView();
        ViewGroup content = decor.findViewById(android.R.id.content);
        StringBuilder report = new StringBuilder("== step " + step + ": " + token + " (" + SystemClock.uptimeMillis() + " ms)\n");
        AndroidComposeView owner = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof y40) {
                owner = ((y40) content.getChildAt(i)).owner;
            }
        }
        if (owner != null) {
            List<String> texts = new ArrayList<>();
            texts(owner.root, texts);
            report.append("texts: ").append(texts).append('\n');
            FocusTarget focused = owner.focusOwner.focused;
            String holder = "nothing";
            if (focused instanceof FocusTargetNode && ((FocusTargetNode) focused).layoutNode != null) {
                List<String> inside = new ArrayList<>();
                texts(((FocusTargetNode) focused).layoutNode, inside);
                RectF bounds = focused.focusBounds();
                holder = inside + " at " + bounds;
            } else if (focused != null) {
                holder = focused.toString();
            }
            report.append("focus: ").append(holder).append(" (view: ").append(decor.findFocus()).append(")\n");
            if (Boolean.getBoolean("tree")) {
                dump(owner.root, "", report);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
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

    private static void texts(ComposerEventKey node, List<String> out) {
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            if (m instanceof TextNode) {
                out.add(String.valueOf(((TextNode) m).text));
            }
        }
        for (ComposerEventKey child : node.children) {
            texts(child, out);
        }
    }
}
