package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * LocalContentColor under the name LabelContent reads it by: {@code key} is
 * {@link ContentColors#LocalContentColor} (a packed colour; surfaces provide theirs).
 */
public final class ContentColorLocal {
    public static final ProvidableCompositionLocal key = ContentColors.LocalContentColor;

    private ContentColorLocal() {
    }
}
