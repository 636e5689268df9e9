package unnamed;

/**
 * The type ContentLambda's dead kinds cast a captured value to (kinds 0, 1, 7 and the default:
 * no constructor site in the tree builds those kinds, and no member of it is read anywhere), so
 * it has no members. See SelectionListBuilder.
 */
public final class OptionSet {
}
