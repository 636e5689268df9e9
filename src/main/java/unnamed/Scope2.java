package unnamed;

/**
 * A layout content receiver (foundation's ColumnScope for CaseDispatch's context-menu column,
 * BoxScope for CardContent): the lambdas that take it only check it is there.
 */
public interface Scope2 {
}
