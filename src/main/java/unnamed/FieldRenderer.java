package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The text field decoration that ScreenLambda kind 3 hands its label to (ModifierExt.FIELD_RENDERER):
 * nothing in the tree builds kind 3 and the decoration's body exists nowhere, so it is not written.
 */
public final class FieldRenderer {
    public void render(String label, Boolean singleLine, FieldScope scope, Function3 content, FieldCallback callback, Composer composer, int changed) {
        throw new UnsupportedOperationException("text field decoration: nothing builds ScreenLambda kind 3");
    }
}
