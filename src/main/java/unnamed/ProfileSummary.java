package unnamed;

/**
 * A profile's summary as DispatchLambda kind 3 hands it to {@link ProfileSummaryComposables#summaryCard}
 * (a dead kind: nothing builds it); no member of it is read anywhere in the tree.
 */
public final class ProfileSummary {
}
