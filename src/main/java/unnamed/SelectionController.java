package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A text field's selection manager (Compose's TextFieldSelectionManager) as the text field code
 * drives it: it shows or hides the selection toolbar (`toolbarShown`, snapshot state) and sets
 * which selection handles the field's state shows.
 */
public class SelectionController {
    public ActionHolder state;
    public final MutableState toolbarShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public SelectionController(ActionHolder state) {
        this.state = state;
    }

    public final void showToolbar(boolean show) {
        this.toolbarShown.setValue(Boolean.valueOf(show));
    }

    public final void setHandleState(SelectionType handleState) {
        ActionHolder fieldState = this.state;
        if (fieldState != null) {
            fieldState.selectionType.setValue(handleState);
        }
    }

    /** The field's current value (text and selection). */
    public HitTarget value;

    /**
     * A selection handle's position (getHandlePosition), packed Offset floats: at the bottom of
     * the line of the selection's start (or end), at that offset's x in the field's current
     * layout; unspecified (NaN, NaN) while the field has no layout or value.
     */
    public final long resolve(boolean isStartHandle) {
        ActionHolder fieldState = this.state;
        ParagraphHolder paragraph = fieldState != null ? fieldState.getParagraph() : null;
        HitTarget current = this.value;
        if (paragraph == null || current == null) {
            return 0x7FC000007FC00000L;
        }
        android.text.Layout layout = paragraph.result.paragraphs.layout;
        int offset = isStartHandle ? TextRange.getStart(current.selection) : TextRange.getEnd(current.selection);
        offset = Math.max(0, Math.min(offset, layout.getText().length()));
        float x = layout.getPrimaryHorizontal(offset);
        float y = layout.getLineBottom(layout.getLineForOffset(offset));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The field takes no edits (select all still works; cut and paste do not). */
    public boolean readOnly;
    /** Gets each new value the manager makes (the field's onValueChange). */
    public kotlin.jvm.functions.Function1 onValueChange = value -> kotlin.Unit.INSTANCE;
    /** The selection the last select-all or drag left, boxed. */
    public TextRange lastSelection;
    /** An optional action of the toolbar's last item (null: none). */
    public kotlin.jvm.functions.Function0 action;

    /** The field's value now. */
    public final HitTarget currentValue() {
        return this.value;
    }

    /** createTextFieldValue: the text with the selection {@code range} and no composition. */
    public static HitTarget createValue(AnnotatedText text, long range) {
        return new HitTarget(text, range, null);
    }

    /**
     * enterSelectionMode: the field shows the selection handles, and the floating toolbar when
     * {@code showToolbar}.
     */
    public final void updateState(boolean showToolbar) {
        setHandleState(SelectionType.Selection);
        showToolbar(showToolbar);
    }

    /** The field's autofill request (requestAutofillAction; set by its semantics node). */
    public kotlin.jvm.functions.Function0 g;

    /** Classifies the selected text (its text classifier holder; null: no classification). */
    public PresenterImpl presenter;
    /** The last selection's classification finished (PendingRequestWorker sets it on every path). */
    public boolean searchDone;

    /** A new classification starts: the last one no longer counts as done. */
    public final void prepare() {
        this.searchDone = false;
    }

    /** The selected text and the selection (boxed), or null when nothing is selected. */
    public final kotlin.Pair currentSelection() {
        HitTarget current = this.value;
        if (current == null || TextRange.isCollapsed(current.selection)) {
            return null;
        }
        String text = current.getText();
        int start = Math.max(0, Math.min(TextRange.getMin(current.selection), text.length()));
        int end = Math.max(start, Math.min(TextRange.getMax(current.selection), text.length()));
        return new kotlin.Pair(text.substring(start, end), new TextRange(current.selection));
    }
}
