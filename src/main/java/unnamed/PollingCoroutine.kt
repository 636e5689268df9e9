/*
 * Two private suspend steps. pollListener adds 1 to the ChipState after each delay and never
 * leaves its loop, so it runs until cancelled or until addToValue throws. pollSelection reads
 * metadata for a non-empty, unmasked selection, optionally sets a clip and clears the selection
 * type, then emits a badge.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun pollListener(listener: ChipState, fast: Boolean) {
    while (true) {
        // With fast true each pass waits 600 ms, otherwise 280 ms.
        val interval = if (fast) 600L else 280L
        delay(interval)
        addToValue(1, listener)
    }
}

private suspend fun pollSelection(controller: SelectionController, enabled: Boolean) {
    var meta: SelectionMeta? = null
    if (!controller.model.selection.isZero() && controller.transformation !is MaskedTransformation) {
        meta = controller.model.getMeta()
        if (enabled) {
            val end = controller.model.selection.rangeEnd()
            controller.clipboard.setClip(SelectionController.createRange(controller.model.text, copyFirstIds(end, end)))
            controller.setSelectionType(SelectionType.None)
        }
    }
    if (meta != null) {
        val handler = controller.handler
        if (handler != null) {
            val bz = meta.createBadge()
            handler.emit(bz)
        }
    }
}
