package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The on/off toggle that ContentLambda's variant -1 restarts (its first-commit file called it
 * {@code ContentRenderer.render(isOn, onToggle, composer, changed, enabled)}; no caller in the tree
 * builds that variant). The tree's own {@code ContentRenderer} is another thing (SwitchFunction's
 * content interface), so ContentLambda imports this nested {@link ContentRenderer} by name (an
 * added import, no changed line).
 */
public final class OnOffToggle {
    private OnOffToggle() {
    }

    public static final class ContentRenderer {
        private ContentRenderer() {
        }

        /**
         * A pill button showing "On" or "Off" (drawn selected while on); a press runs onToggle
         * unless the toggle is disabled ({@code enabled} 0).
         */
        public static void render(boolean isOn, Function0 onToggle, Composer composer, int changed, int enabled) {
            Function0 press = () -> {
                if (enabled != 0 && onToggle != null) {
                    onToggle.invoke();
                }
                return Unit.INSTANCE;
            };
            CardButtons.button(0, 4, press, composer, d52.b, isOn ? "On" : "Off", false, isOn);
        }
    }
}
