/*
 * Scrolls a list toward the item with the given id, going back to the top when the special id is
 * missing.
 */
package unnamed

suspend fun findAndMoveHero(source: SourceContext, id: String, offset: Float) {
    val snap = source.holder().items.firstOrNull { it.id == id }
    if (snap == null && id == "hero") { MediaCardDrawing.animateScrollToIndex(source, 0, 0f); return }
    if (snap == null) return
    // The special id scrolls by its full position; other ids stop offset short, e.g. position 300
    // and offset 40 scroll by 260.
    val target = if (id == "hero") snap.position.toFloat() else snap.position - offset
    source.animateScrollBy(target, MediaCardDrawing.defaultAnimationState)
}

suspend fun findAndMoveHead(source: SourceContext, id: String, offset: Float) {
    val snap = source.holder().items.firstOrNull { it.id == id }
    if (snap == null && id == "head") { MediaCardDrawing.animateScrollToIndex(source, 0, 0f); return }
    if (snap == null) return
    val target = if (id == "head") snap.position.toFloat() else snap.position - offset
    source.animateScrollBy(target, MediaCardDrawing.defaultAnimationState)
}
