package unnamed;

/**
 * Foundation's BoxScope: the receiver a Box's (or a tv Surface's) content gets. Members live on
 * the implementations ({@link BoxScopeInstance}, {@link BoxConstraintsScope}); the lambdas that
 * take it only check it is there.
 */
public interface ComposeScope {
}
