package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The chip composable under the name CaseDispatch calls: MediaUtils2.LiveBadge (label, live dot, modifier, onClick). */
public final class LiveBadge {
    private LiveBadge() {
    }

    public static void chip(String label, boolean live, Transform modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        MediaUtils2.LiveBadge(label, live, modifier, onClick, UiComposer.wrap(composer), changed, defaults);
    }
}
