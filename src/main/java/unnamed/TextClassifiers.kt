package unnamed

import android.content.Context
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** The lock that guards getting a text classifier: a coroutine mutex (lock(), unlock(owner)). */
typealias DevSession = Mutex

/**
 * Holds the system text classifier for a text field's selection: the one it got last
 * ([classifier]), the lock around getting one, and the wait for the system's classifier
 * (TextClassificationManager's, asked off the main thread; it may block on first use).
 */
class PresenterImpl(private val context: Context) {
    val classifierLock: DevSession = Mutex()
    var classifier: TextClassifier? = null

    suspend fun awaitClassifier(): TextClassifier? = withContext(Dispatchers.IO) {
        val manager = context.getSystemService(TextClassificationManager::class.java)
        manager?.textClassifier
    }.also { classifier = it }
}

/** The calls TextClassifierLoader makes on its timeouts, read as kotlinx/kotlin ones. */
object ClassifierCalls {
    /** The block's result, or null when it takes longer than [timeout]. */
    suspend fun <T> withTimeout(timeout: Duration, block: suspend CoroutineScope.() -> T): T? =
        withTimeoutOrNull(timeout, block)

    fun toDurationWithUnit(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /** A value as a text classifier (null when it is none). */
    fun asClassifier(value: Any?): TextClassifier? = value as? TextClassifier
}
