package unnamed;

/** Compose's text HandleState: which selection handles show (none, the two of a selection, or the cursor's). */
public enum SelectionType {
    None,
    Selection,
    Cursor
}
