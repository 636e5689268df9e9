package unnamed;

import androidx.compose.runtime.Composer;

/**
 * R8 name of the app's frosted background modifier (shared facade: append): {@code b(modifier,
 * shape, blurSource, composer, changed)} = {@link BlurSupport#blurBackground} (null source = the
 * one provided above).
 */
public final class p51 {
    private p51() {
    }

    public static Transform b(Transform modifier, CornerShape shape, BlurSource blurSource, Composer composer, int changed) {
        return BlurSupport.blurBackground(modifier, shape, blurSource, composer, changed);
    }
}
