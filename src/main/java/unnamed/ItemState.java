package unnamed;

/**
 * The receiver of a lazy list's item content (LazyItemScope): item lambdas take it as their first
 * argument. Callers use no members of it. `Header` is another name of the same scope.
 */
public interface ItemState {
}
