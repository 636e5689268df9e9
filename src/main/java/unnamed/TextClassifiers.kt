package unnamed

import android.content.Context
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext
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
class PresenterImpl(private val androidContext: Context) {
    val classifierLock: DevSession = Mutex()
    var classifier: TextClassifier? = null

    /** Where classification runs (off the main thread). */
    val context: CoroutineContext = Dispatchers.Default

    /** The last selection's classification (null before one, or when none could be made). */
    var classification: TextClassification? = null

    suspend fun awaitClassifier(): TextClassifier? = withContext(Dispatchers.IO) {
        val manager = androidContext.getSystemService(TextClassificationManager::class.java)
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

/** The selection's classifier holder, as PendingRequestWorker casts it. */
typealias DefaultSearchPresenter = PresenterImpl

/**
 * Classifies [text] (the selected text, all of it: [range] is where it lies in the field) with
 * the classifier it is given, and keeps the result in the presenter.
 */
class ResultRequest(
    private val range: Long,
    private val locales: android.os.LocaleList?,
    private val presenter: PresenterImpl,
    private val text: String,
) : suspend (TextClassifier?) -> Any? {
    override suspend fun invoke(classifier: TextClassifier?): Any? {
        val result = classifier?.classifyText(TextClassification.Request.Builder(text, 0, text.length).setDefaultLocales(locales).build())
        presenter.classification = result
        return result
    }
}

/** Gets the presenter's classifier (TextClassifierLoader) and runs [request] with it. */
class SearchRequest(
    private val presenter: PresenterImpl,
    private val request: suspend (TextClassifier?) -> Any?,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = TextClassifierLoader(presenter, request).load()
}

/** A boxed selection's packed range. */
val TextRange.value: Long
    get() = packedValue
