package unnamed;

/**
 * Compose foundation's LazyListPrefetchScope as SelectionCallback (LazyListPrefetchStrategy: the
 * visible items updated, a scroll by a delta, a nested prefetch) names it: where a strategy
 * schedules the prefetch of items. Nothing implements the strategy, so no member is called.
 */
public interface FlowBuilder {
}
