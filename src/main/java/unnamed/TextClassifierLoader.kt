/*
 * Gets a text classifier while holding the manager's classifier lock, then runs block with it
 * under a 200 ms timeout. The stored classifier is kept unless it is null or destroyed. In that
 * case awaitClassifier is given at most 300 ms, and its outcome goes through asClassifier.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.time.DurationUnit
import unnamed.ClassifierCalls as ComposeHelpers
import unnamed.ClassifierCalls as Exhaustive
import unnamed.ClassifierCalls as ResultUtils

class TextClassifierLoader(
    private val manager: PresenterImpl,
    private val block: suspend (TextClassifier?) -> Any?
) {

    suspend fun load(): Any? {
        val session: DevSession = manager.classifierLock
        session.lock()
        val ref: TextClassifier? = try {
            var current: TextClassifier? = manager.classifier
            if (current == null || current.isDestroyed) {
                // wait at most 300 ms for a usable classifier
                current = Exhaustive.asClassifier(
                    ResultUtils.withTimeout(
                        ComposeHelpers.toDurationWithUnit(300L, DurationUnit.MILLISECONDS)
                    ) {
                        manager.awaitClassifier()
                    }
                )
            }
            current
        } finally {
            // Unlocking in finally releases the lock even if waiting fails, and before block runs,
            // so block never holds it.
            session.unlock(null)
        }
        return ResultUtils.withTimeout(
            ComposeHelpers.toDurationWithUnit(200L, DurationUnit.MILLISECONDS)
        ) {
            block(ref)
        }
    }
}
