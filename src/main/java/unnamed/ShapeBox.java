package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Box(modifier) with no content under an R8 name (ContentScaleKt.box): a layout node that draws
 * only its modifier (backgrounds, dividers, the caret). Shared facade: append members with one
 * small insert.
 */
public final class ShapeBox {
    private ShapeBox() {
    }

    public static void box(Transform modifier, Composer composer, int changed) {
        ContentScaleKt.box(modifier, composer, changed);
    }
}
