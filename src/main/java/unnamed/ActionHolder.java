package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A text field's state (Compose's LegacyTextFieldState) as the key handling reads it: `action` is
 * the field's software keyboard controller (null when there is none), which D-pad centre asks to
 * show the keyboard. The rest is what the field's callbacks (StateActionFunction) update: the
 * selection handle flags (`flag` start, `secondaryFlag` end), the handle state, the enabled flag,
 * the untransformed text of the last value (`annotated`), the layout (`paragraph`), the preview
 * highlight ranges (packed TextRanges), the caller's onValueChange (`hitTracker`), the field's
 * recompose scope (`commandKey`) and its IME action runner (`dispatcher`).
 */
public class ActionHolder {
    public ActionRef action;
    public final MutableState flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState secondaryFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState selectionType = SnapshotStateKt.mutableStateOf(SelectionType.None, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState enabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState startOffset = SnapshotStateKt.mutableStateOf(Long.valueOf(PackedRange.ZERO), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState endOffset = SnapshotStateKt.mutableStateOf(Long.valueOf(PackedRange.ZERO), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState paragraphState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public AnnotatedText annotated;
    public HitTracker hitTracker;
    public CommandKey commandKey;
    public ImeActionRunner dispatcher;

    public ActionHolder(ActionRef keyboardController) {
        this.action = keyboardController;
        this.dispatcher = new ImeActionRunner(keyboardController, null);
    }

    public ParagraphHolder getParagraph() {
        return (ParagraphHolder) this.paragraphState.getValue();
    }

    public void setParagraph(ParagraphHolder paragraph) {
        this.paragraphState.setValue(paragraph);
    }

    /** The selection preview highlight range (packed TextRange). */
    public void setStartOffset(long range) {
        this.startOffset.setValue(Long.valueOf(range));
    }

    /** The deletion preview highlight range (packed TextRange). */
    public void setEndOffset(long range) {
        this.endOffset.setValue(Long.valueOf(range));
    }

    /** Ties the field's recompose scope in: a value change then invalidates it (recomposeScope.invalidate()). */
    public void setRecomposeScope(final androidx.compose.runtime.RecomposeScope scope) {
        CommandKey key = new CommandKey();
        key.handler = (owner, instance) -> scope.invalidate();
        this.commandKey = key;
    }
}
