/*
 * Holds two suspend steps. The first sets a settling animation to the scroll delta the node
 * computes for the spec and viewport size, then animates it to zero, scrolling through the node on
 * each frame. The second asks the selection service for a suggested range in its own context, maps
 * both ends through the offset mapper, and writes the range into the field.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

private suspend fun ScrollSession.settleIntoView(animation: SettlingAnimation, node: ViewportScroller, spec: ScrollSpec, viewportSize: Long, job: Job) {
    animation.value = node.scrollDeltaFor(spec, viewportSize)
    animation.animateToZero(
        { delta: Float -> node.scrollFrame(this, animation, job, delta) },
        { node.afterFrame(animation, spec) }
    )
}

private suspend fun applySuggestedSelection(
    suggester: SelectionSuggester,
    text: String,
    selection: TextRange,
    currentSelection: TextRange?,
    field: SelectionFieldState,
    mapping: OffsetMapper
) {
    val service = suggester as TextSelectionService
    // Empty text or a collapsed selection skips the service call, so nothing is applied.
    val suggested: TextRange? = if (text.isNotEmpty() && !selection.collapsed) {
        val request: suspend () -> TextRange? = { service.classify(text, selection) }
        withContext(service.context) { service.runRequest(request) }
    } else {
        null
    }
    if (suggested != null) {
        // Each end is mapped on its own; a mapped range equal to currentSelection causes no value
        // change.
        val mapped = TextRange(mapping.mapOffset(suggested.start), mapping.mapOffset(suggested.end))
        // Only apply when the text and its mapping haven't changed meanwhile
        if (mapped != currentSelection && field.value.annotatedText.text == text && mapping === field.mapping) {
            field.onValueChange(SelectionFieldState.valueWith(field.value.annotatedText, mapped))
            field.lastSuggestedSelection = mapped
        }
    }
}
