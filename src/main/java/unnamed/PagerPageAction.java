package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * MediaDetailsContent's page indicator action over the pager's animatable (kind 15). Its body is in no first-commit
 * file and nothing builds MediaDetailsContent: calling it throws.
 */
public final class PagerPageAction implements Function0 {
    public PagerPageAction(androidx.compose.animation.core.Animatable pager, byte kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("PagerPageAction: its body is in no first-commit file");
    }
}
