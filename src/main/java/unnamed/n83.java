package unnamed;

/** Compose's ScrollableState: what a scrollable node (m83) scrolls. */
public interface n83 {
}
