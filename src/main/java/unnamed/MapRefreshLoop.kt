/*
 * Updates an icon for usedVersion and launches a ScrollJob. It then spends up to 20 frames waiting
 * for the first value of onlineTfliteModelForBrand's pair to equal oldVersionsMobile. On each
 * frame without a match, it looks up the SourceContext stored under appVersion.id. If item
 * usedVersion is not visible there, it scrolls to the item before it and updates the icon again.
 * Any error from an icon update is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.withFrameNanos
import unnamed.MediaRow as VersionEntry

class MapRefreshLoop(
    private val appVersion: VersionEntry,
    private val usedVersion: Int,
    private val tfliteModelOldForVersions: Map<Any?, Any?>,
    private val tfliteQuantizedModelOldForVersions: SourceContext,
    private val oldVersionsMobile: Int,
    private val notSeenYet: Float,
    private val maxVersionsUsageDuration: Map<Any?, Any?>,
    private val onlineTfliteModelForBrand: ObservableState
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        val event = this.usedVersion
        try {
            Icon.update(ContextUtils.resolve(event, appVersion.id, tfliteModelOldForVersions))
        } catch (e: Throwable) {
            // ignore
        }
        scope.launch(block = ScrollJob(tfliteQuantizedModelOldForVersions, oldVersionsMobile, notSeenYet, null, 1) as suspend CoroutineScope.() -> Unit)

        // Retry on each of the next 20 frames until the target is reached
        var i = 0
        // After 20 frames without a match the loop ends and the method returns with no further
        // action.
        while (i < 20) {
            // Waiting one frame lets the launched scroll job and layout move before the state is
            // checked.
            withFrameNanos { }
            if (((onlineTfliteModelForBrand.value as Pair<*, *>).first as Number).toInt() == oldVersionsMobile) {
                return
            }

            val dataStore = maxVersionsUsageDuration[appVersion.id] as SourceContext?
            if (dataStore != null) {
                val list = dataStore.layoutInfo().visibleItems
                if (list.isEmpty() || list.none { (it as LayoutItem).index == event }) {
                    // Event 5 scrolls to item 4. Event 0 gives -1, which is clamped to 0.
                    var target = event - 1
                    if (target < 0) target = 0
                    SourceContext.scrollTo(dataStore, target)
                }
            }

            try {
                Icon.update(ContextUtils.resolve(event, appVersion.id, tfliteModelOldForVersions))
            } catch (e: Throwable) {
                // ignore
            }
            i += 1
        }
    }
}
