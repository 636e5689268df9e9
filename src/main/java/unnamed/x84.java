package unnamed;

import java.util.Map;

/** animation-core's VisibilityThresholdsKt under its shrunk name: {@code a} = its visibilityThresholdMap (served). */
public final class x84 {
    public static final Map a = androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThresholdMap();

    private x84() {
    }
}
