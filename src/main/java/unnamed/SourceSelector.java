package unnamed;

/**
 * A text field's pointer observer (Compose's TextDragObserver / MouseSelectionObserver) as
 * SourceLoadContinuation kind 0 hands it to its gesture task. No member is called: this tree
 * dispatches no pointer input (see SourceFetchTask).
 */
public interface SourceSelector {
}
