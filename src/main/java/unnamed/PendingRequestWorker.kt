/*
 * Prepares the controller and reads its current selection. When a presenter exists, the
 * selection's text is non-empty and its range is not collapsed, it builds a ResultRequest wrapped
 * in a SearchRequest and runs it in the presenter's context. searchDone is set afterwards in every
 * case, including when there is no selection or no presenter.
 */
package unnamed

import kotlinx.coroutines.withContext
import unnamed.TextRange as Offset

class PendingRequestWorker(
    private val parentInfo: SelectionController
) {
    suspend fun invokeSuspend() {
        parentInfo.prepare()
        parentInfo.currentSelection()?.let { selectedData ->
            val iconPath = selectedData.first as String
            val offsetValue = (selectedData.second as Offset).value

            val pres = parentInfo.presenter
            if (pres != null) {
                val presenter = pres as DefaultSearchPresenter
                if (iconPath.isNotEmpty() && !Offset.isCollapsed(offsetValue)) {
                    val resultRequest = ResultRequest(
                        offsetValue,
                        null,
                        presenter,
                        iconPath
                    )
                    val searchRequest = SearchRequest(
                        presenter,
                        resultRequest,
                        null
                    )

                    // withContext suspends until searchRequest finishes, so searchDone is set only
                    // after the search completes or throws.
                    withContext(presenter.context, searchRequest)
                }
            }
        }
        parentInfo.searchDone = true
    }
}
