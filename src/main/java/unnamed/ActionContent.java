package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * A composable slot that takes an action (a Kotlin `@Composable (() -> Unit) -> Unit`): ContentLambda6
 * kind 2 composes it after the selected tab's content, handing it the tab-change action.
 */
public interface ActionContent {
    void render(Function0 action, Composer composer, int changed);
}
