package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** The steps the screen tests share: a composable shown in the compose host, frames, key presses, the texts on screen. */
final class ScreenTestKit {
    private ScreenTestKit() {
    }

    /** A compose host (y40) in the activity's window showing the content, with no parent composition. */
    @SuppressWarnings("rawtypes")
    static y40 host(Activity activity, Function2 content) {
        y40 host = new y40(activity);
        host.setParentCompositionContext(null);
        host.setContent(content);
        activity.setContentView(host);
        return host;
    }

    /** Three frames: 300 ms of the main looper, then a measure (at most 1280x720) and a layout. */
    static void frames(AndroidComposeView owner) {
        frames(owner, 300);
    }

    /** Three frames of idleMillis each. */
    static void frames(AndroidComposeView owner, long idleMillis) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMillis));
            owner.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
            owner.layout(0, 0, owner.getMeasuredWidth(), owner.getMeasuredHeight());
        }
    }

    /** A remote key pressed and let go, with frames after each. */
    static void press(Activity activity, AndroidComposeView owner, int keyCode) {
        press(activity, owner, keyCode, 300);
    }

    /** A remote key pressed and let go, with frames of idleMillis after each. */
    static void press(Activity activity, AndroidComposeView owner, int keyCode, long idleMillis) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(owner, idleMillis);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frames(owner, idleMillis);
    }

    /** The texts of the TextNodes under the layout node, in tree order. */
    static void texts(ComposerEventKey node, List<String> out) {
        for (ModifierNode m = node.R.g; m != null; m = m.p) {
            if (m instanceof TextNode) {
                out.add(String.valueOf(((TextNode) m).text));
            }
        }
        for (ComposerEventKey child : node.children) {
            texts(child, out);
        }
    }

    /** The texts on the host's screen, in tree order. */
    static List<String> texts(AndroidComposeView owner) {
        List<String> out = new ArrayList<>();
        texts(owner.root, out);
        return out;
    }
}
