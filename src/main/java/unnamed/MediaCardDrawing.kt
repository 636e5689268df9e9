package unnamed

/**
 * Static helpers R8 merged from the card screens and Compose (foundation's lazy list calls first;
 * the card composables that CardContent and others call are added by whoever writes them).
 */
object MediaCardDrawing {
    /** LazyListState.animateScrollToItem(index, scrollOffset) as the screens call it. */
    @JvmStatic
    suspend fun animateScrollToIndex(state: SourceContext, index: Int, scrollOffset: Float) {
        state.animateScrollToItem(index, scrollOffset)
    }
}
